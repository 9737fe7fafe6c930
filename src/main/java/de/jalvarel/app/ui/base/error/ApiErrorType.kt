/*
 * Maps each kind of failed API response to a message resource, an icon and a report flag. Only
 * CLIENT_ERR and SERVER_ERR are reported.
 */
package de.jalvarel.app.ui.base.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class ApiErrorType(@StringRes val message: Int, @DrawableRes val drawableId: Int, val report: Boolean = false) {
    AUTH(R.string.error_invalid_login, R.drawable.ic_err_auth),
    /**
     * CONTENT_GONE and NOT_FOUND show the same text and icon but stay separate, so callers can
     * still tell a 410 from a 404.
     */
    CONTENT_GONE(R.string.content_deleted, R.drawable.ic_err_not_found),
    NOT_FOUND(R.string.content_deleted, R.drawable.ic_err_not_found),
    VALIDATION(R.string.api_error_validation, R.drawable.ic_err_validation),
    TOO_MANY_REQUESTS(R.string.api_error_too_many_requests, R.drawable.ic_err_client),
    CLIENT_ERR(R.string.api_error_unexpected, R.drawable.ic_err_client, true),
    SERVER_ERR(R.string.api_error_unexpected, R.drawable.ic_err_client, true),
}
