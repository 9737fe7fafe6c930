/*
 * Wraps one error code string from a forderer error response.
 */
package de.jalvarel.app.business.forderer

internal data class FordererErrorCode(
    val code: String
)
