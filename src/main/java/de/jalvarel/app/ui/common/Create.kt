package de.jalvarel.app.ui.common

/**
 * Single shared creation event, so callers match it by identity.
 */
object Create : ControllerLifecycleEvent()
