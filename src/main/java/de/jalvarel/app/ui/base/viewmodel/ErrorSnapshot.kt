/*
 * Holds either no error or one error tagged with a uuid. shown() wraps an error into an ErrorState
 * that is already marked as shown.
 */
package de.jalvarel.app.ui.base.viewmodel

sealed class ErrorSnapshot {
    object Empty : ErrorSnapshot()
    data class Error(val errorDisplay: ErrorDisplay, val uuid: String) : ErrorSnapshot() {
        fun shown(): ErrorState {
            return ErrorState(this, true)
        }
    }
}
