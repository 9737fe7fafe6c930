/*
 * Empty marker interface that action types such as IgnoreAction implement.
 */
package de.jalvarel.app.ui.rxcomponent

interface RxComponentAction
