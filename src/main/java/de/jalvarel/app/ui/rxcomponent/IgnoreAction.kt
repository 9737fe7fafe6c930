/*
 * Singleton RxComponentAction with no state, usable as a shared marker action.
 */
package de.jalvarel.app.ui.rxcomponent

object IgnoreAction : RxComponentAction
