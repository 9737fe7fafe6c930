/*
 * Flow-based error contract: errors arrive as ErrorSnapshot values on errorData. Null throwables
 * and null processed errors are accepted; uniqueError defaults to true and showSnackbar to false.
 */
package de.jalvarel.app.ui.base.viewmodel

import de.jalvarel.app.ui.base.error.ProcessedError

import kotlinx.coroutines.flow.SharedFlow

interface ComposeErrorProcessor {

    val errorData: SharedFlow<ErrorSnapshot>

    suspend fun processError(throwable: Throwable?, uniqueError: Boolean = true, showSnackbar: Boolean = false)

    fun processErrorWithoutNotifyingUser(throwable: Throwable?): ProcessedError?

    suspend fun showError(processedError: ProcessedError?, uniqueError: Boolean = true, showSnackbar: Boolean = false)
}
