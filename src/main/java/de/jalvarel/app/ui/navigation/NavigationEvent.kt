/*
 * Sealed root, so every subclass must share this package and module, and each is an
 * RxComponentEvent.
 */
package de.jalvarel.app.ui.navigation

import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

sealed class NavigationEvent : RxComponentEvent
