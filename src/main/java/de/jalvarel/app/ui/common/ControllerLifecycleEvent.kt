package de.jalvarel.app.ui.common

import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

/**
 * Sealed root of the controller lifecycle events, usable as an RxComponentEvent.
 */
sealed class ControllerLifecycleEvent : RxComponentEvent
