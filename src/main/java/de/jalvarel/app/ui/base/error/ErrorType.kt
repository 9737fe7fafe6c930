/*
 * Closed set of error categories the UI can display, each carrying a message resource, a report
 * flag and an icon.
 */
package de.jalvarel.app.ui.base.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.jalvarel.app.R

sealed class ErrorType(@StringRes val message: Int, val report: Boolean, @DrawableRes val drawableId: Int) {
    object Offline : ErrorType(R.string.error_no_internet, false, R.drawable.ic_err_offline)
    object TimeOut : ErrorType(R.string.error_conn_timeout, false, R.drawable.ic_err_timeout)
    object Generic : ErrorType(R.string.error_standard, true, R.drawable.ic_err_generic)
    object ImageLoadFailure : ErrorType(R.string.error_image_load, true, R.drawable.ic_image_load_err)
    /**
     * ApiError copies its display values from its ApiErrorType. As a data class, two instances are
     * equal when both type and key match.
     */
    data class ApiError(val apiErrorType: ApiErrorType, val apiErrorKey: String? = null) :
        ErrorType(apiErrorType.message, apiErrorType.report, apiErrorType.drawableId)
}
