/*
 * Converts throwables into ErrorSnapshot emissions on a shared flow. Each non-null throwable goes
 * through ErrorsProcessor.processAndReportError, and processError chains that result into
 * showError. A null throwable or a null processed error emits nothing.
 */
package de.jalvarel.app.ui.base.viewmodel

import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.error.ProcessedError

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ComposeErrorProcessorImpl(
        private val errorsProcessor: ErrorsProcessor
) : ComposeErrorProcessor {

    /**
     * Default settings give no replay and no extra buffer: emit suspends until all current
     * collectors take the value, and an error emitted while nothing collects is lost.
     */
    private val _errorData = MutableSharedFlow<ErrorSnapshot>()
    override val errorData: SharedFlow<ErrorSnapshot> = _errorData.asSharedFlow()

    override suspend fun processError(throwable: Throwable?, uniqueError: Boolean, showSnackbar: Boolean) {
        showError(processErrorWithoutNotifyingUser(throwable), uniqueError, showSnackbar)
    }

    override suspend fun showError(processedError: ProcessedError?, uniqueError: Boolean, showSnackbar: Boolean) {
        processedError?.let {
            // With uniqueError, each emission gets a fresh random key, so two snapshots of the
            // same error still differ as values; otherwise every emission carries the same fixed
            // key.
            _errorData.emit(ErrorSnapshot.Error(ErrorDisplay(it.message, it.iconId, showSnackbar), if (uniqueError) UUID.randomUUID().toString() else ""))
        }
    }

    override fun processErrorWithoutNotifyingUser(throwable: Throwable?) = throwable?.let {
        errorsProcessor.processAndReportError(throwable)
    }
}
