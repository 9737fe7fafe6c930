package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.common.Pagination

/**
 * Mutable paging state for one list. Each page runs onSubscribe, then onNext on success, then
 * onTerminate. Call reset before starting over. nextPage is the page to fetch next. prevPage is
 * the last page loaded, and is zero before any.
 */
interface PaginatedRequest {
    /**
     * [PaginatedRequest] items per page (pageSize)
     */
    val perPageCount: Int

    /**
     * Sets the filter of the request
     */
    fun <F> setFilter(filter: F)

    /**
     * Gets the filter of the request, if any
     */
    fun <F> getFilter(): F?

    /**
     * Query to filter
     */
    val query: String?

    /**
     * Sets the query to filter
     */
    fun setQuery(query: String)

    /**
     * True until a response returns fewer items than a page or none
     */
    fun hasNext(): Boolean

    /**
     * Gets the next page to be requested
     */
    fun nextPage(): Int

    /**
     * current page of response
     */
    fun prevPage(): Int

    /**
     * Set to true on subscribe and false on terminete
     */
    val isRequesting: Boolean

    /**
     * the total amount of items received
     */
    val totalResults: Int

    /**
     * Sets isRequesting to false
     */
    fun onTerminate()

    /**
     * Sets isRequesting to true
     */
    fun onSubscribe()

    /**
     * Adds the received items to totalResults, stores the loaded page
     * and moves to the next page unless the response completes the list
     */
    fun <T> onNext(response: Pagination<out List<T>>)

    /**
     * Resets [nextPage] to one, prevPage and totalResults to zero,
     * isComplete and isRequesting to false and the query to null
     * @param resetFilter to reset filters too
     */
    fun reset(resetFilter: Boolean = true)
}
