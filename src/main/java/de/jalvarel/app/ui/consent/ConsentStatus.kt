/*
 * Lists the states of a consent flow, each fixing the flags observers read.
 */
package de.jalvarel.app.ui.consent

import de.jalvarel.app.ui.base.error.ProcessedError

sealed class ConsentStatus(
    val isFinished: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val error: ProcessedError?
) {
    object Initial : ConsentStatus(false, false, false, null)
    object Loading : ConsentStatus(false, true, false, null)
    object Shown : ConsentStatus(false, false, false, null)
    object Success : ConsentStatus(true, false, false, null)
    /**
     * A new instance per error, so it never equals another status in list checks.
     */
    class Error(processedError: ProcessedError) : ConsentStatus(true, false, true, processedError)
}
