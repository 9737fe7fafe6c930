/*
 * Sorts throwables into ProcessedError values. Image failures, HTTP errors, network-level
 * exceptions and everything else each take their own branch. For HTTP errors, the status code
 * picks the ApiErrorType, and the parsed body's error key can add a more specific message.
 * processAndReportError wraps this sorting and sends reportable throwables to FirebaseInteractor.
 * Both JSON parsers fall back to empty objects when the body is malformed.
 */
package de.jalvarel.app.ui.base.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.jalvarel.app.api.NetworkErrorKey
import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.api.model.LoginErrorStatus
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.common.ConnectivityChecker
import de.jalvarel.app.ui.pictures.attach.BitmapLoadException
import de.jalvarel.app.ui.pictures.attach.ImagePickerException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.ResponseBody
import retrofit2.HttpException

class ErrorsProcessorImpl(
    private val gson: Gson,
    private val connectivityChecker: ConnectivityChecker,
    private val firebase: FirebaseInteractor
) : ErrorsProcessor {

    /**
     * Branches are checked in order, and any throwable matching none of the listed types becomes
     * Generic, whose report flag is true.
     */
    override fun getProcessedError(throwable: Throwable): ProcessedError {
        return when (throwable) {
            is BitmapLoadException,
            is ImagePickerException -> {
                ProcessedError(errorType = ErrorType.ImageLoadFailure)
            }
            is HttpException -> {
                // The key is null when there is no error body or it has no errorKey. The detailed
                // message then stays null, and the status-based text is shown.
                val jalvarelErrorKey = getErrorMessageKey(throwable)
                val apiError = ErrorType.ApiError(
                    apiErrorType = getResponseHttpException(throwable),
                    apiErrorKey = jalvarelErrorKey?.key
                )
                val detailMessage = jalvarelErrorKey?.parseJalvarelErrorMessage()
                ProcessedError(errorType = apiError, detailedMessage = detailMessage)
            }
            is UnknownHostException, is SocketTimeoutException, is ConnectException, is InterruptedIOException,
            is NoRouteToHostException, is SSLException -> {
                // Connectivity, not the exception type, decides the result here: while a network
                // is available, even an UnknownHostException counts as TimeOut.
                val error = if (connectivityChecker.networkAvailable) {
                    ErrorType.TimeOut
                } else {
                    ErrorType.Offline
                }
                ProcessedError(errorType = error)
            }
            else -> {
                ProcessedError(errorType = ErrorType.Generic)
            }
        }
    }

    override fun processAndReportError(throwable: Throwable): ProcessedError {
        val error = getProcessedError(throwable)
        // Only categories with report set are sent. For example, a 500 response maps to SERVER_ERR
        // and is reported, while a 404 maps to NOT_FOUND and is not.
        if (error.report) {
            firebase.report(throwable)
        }
        return error
    }

    /**
     * A null result from Gson, as for an empty body, and malformed JSON both give a default
     * LoginErrorStatus built with no fields set.
     */
    override fun getLoginErrorStatus(responseBody: ResponseBody): LoginErrorStatus =
        try {
            gson.fromJson(responseBody.charStream(), LoginErrorStatus::class.java)
                ?: LoginErrorStatus.builder().build()
        } catch (e: JsonParseException) {
            LoginErrorStatus.builder().build()
        }

    override fun toErrorResponse(exception: HttpException): ErrorResponse? {
        // Returns null only when the response or its error body is missing. A body that fails to
        // parse still gives an empty ErrorResponse.
        val errorBody: ResponseBody = exception.response()?.errorBody() ?: return null
        return try {
            gson.fromJson(errorBody.charStream(), ErrorResponse::class.java) ?: ErrorResponse()
        } catch (e: JsonParseException) {
            ErrorResponse()
        }
    }


    private fun getErrorMessageKey(httpException: HttpException): NetworkErrorKey? =
        toErrorResponse(httpException)?.errorKey

    /**
     * Exact codes are matched first. Any other code of 500 or higher becomes SERVER_ERR, and every
     * remaining code, such as 400 or 403, becomes CLIENT_ERR.
     */
    private fun getResponseHttpException(httpException: HttpException): ApiErrorType =
        when (val code = httpException.code()) {
            401 -> ApiErrorType.AUTH
            410 -> ApiErrorType.CONTENT_GONE
            404 -> ApiErrorType.NOT_FOUND
            422 -> ApiErrorType.VALIDATION
            429 -> ApiErrorType.TOO_MANY_REQUESTS
            in 500..Int.MAX_VALUE -> ApiErrorType.SERVER_ERR
            else -> ApiErrorType.CLIENT_ERR
        }
}
