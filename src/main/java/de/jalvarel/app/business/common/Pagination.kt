/*
 * Holds one page's result, its page size and an optional next page number.
 */
package de.jalvarel.app.business.common

data class Pagination<T>(
    val nextPage: Int?,
    val perPage: Int,
    val result: T
)
