/*
 * Contract for turning throwables into displayable errors, with optional reporting, and for
 * parsing the error bodies of failed HTTP responses into typed models.
 */
package de.jalvarel.app.ui.base.error

import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.api.model.LoginErrorStatus
import okhttp3.ResponseBody
import retrofit2.HttpException

interface ErrorsProcessor {
    fun getProcessedError(throwable: Throwable): ProcessedError
    fun processAndReportError(throwable: Throwable): ProcessedError
    fun getLoginErrorStatus(responseBody: ResponseBody): LoginErrorStatus
    fun toErrorResponse(exception: HttpException): ErrorResponse?
}
