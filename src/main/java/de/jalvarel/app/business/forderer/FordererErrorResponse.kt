/*
 * Holds the list of error codes that a forderer error body carries.
 */
package de.jalvarel.app.business.forderer

internal data class FordererErrorResponse(
    val errors: List<FordererErrorCode>
)
