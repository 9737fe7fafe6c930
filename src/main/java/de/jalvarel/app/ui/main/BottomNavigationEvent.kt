/*
 * Sealed set of two bottom-navigation events, Notifications and PrivateMessage, both typed as
 * RxComponentEvent.
 */
package de.jalvarel.app.ui.main

import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

sealed class BottomNavigationEvent : RxComponentEvent {
    object Notifications : BottomNavigationEvent()
    object PrivateMessage : BottomNavigationEvent()
}
