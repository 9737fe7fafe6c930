/*
 * Paged request exposing nextPage and a set method returning the caller's type.
 */
package de.jalvarel.app.business.common.list

interface PaginatedListRequest : ListRequestParams {
    val nextPage: Int

    fun <R : PaginatedListRequest> set(nextPage: Int?, isComplete: Boolean = false, perPage: Int = 20): R
}
