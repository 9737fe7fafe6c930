/*
 * Wraps a callback so it is handed out at most once. Any later getAction call returns null, so a
 * repeated delivery of the same event does nothing.
 */
package de.jalvarel.app.ui.base.viewmodel

abstract class EventAction<T>(private val action: (T) -> Unit) {

    private var hasBeenHandled = false

    // Hands out the action only once
    fun getAction(): ((T) -> Unit)? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return action
    }
}
