package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.common.Pagination

/**
 * @param perPage this is the quantity of items requested at a time.
 *        -1 turns off detecting the last page by the page size
 * @param filter is to have some filter of any type
 */
class PaginatedRequestImpl(
    private val perPage: Int = 10,
    private var filter: Any? = null
) : PaginatedRequest {

    // true while a request is running
    override var isRequesting: Boolean = false
        private set
    // set once a response has fewer items than a page or none
    private var isComplete: Boolean = false
    // items received since the last reset
    override var totalResults: Int = 0
        private set
    // current page so far
    private var prevPage: Int = 0
    // page to request next
    private var nextPage: Int = 1
    // query is a filter, not used by this class but to be saved
    override var query: String? = null
        private set

    override val perPageCount: Int
        get() = perPage

    override fun <F> setFilter(filter: F) {
        this.filter = filter
    }

    /**
     * An unchecked cast, so a wrong F fails where the caller uses the value, not here.
     */
    override fun <F> getFilter(): F? = this.filter as F?

    override fun setQuery(query: String) {
        // A new query restarts from page one but keeps the filter.
        reset(false)
        this.query = query
    }

    override fun hasNext(): Boolean = isComplete.not()

    override fun nextPage(): Int = nextPage

    override fun prevPage(): Int = prevPage

    override fun onSubscribe() {
        isRequesting = true
    }

    override fun onTerminate() {
        isRequesting = false
    }

    override fun <T> onNext(response: Pagination<out List<T>>) {
        totalResults += response.result.size
        // Complete when fewer items than a page arrive, or none. With perPage 10, 7 items
        // completes and 10 items does not. With -1, only an empty result completes.
        isComplete = (perPage != -1 && perPage > response.result.size) || response.result.isEmpty()
        // prevPage becomes the page just loaded. nextPage advances only while more remain, so
        // after completion both hold the last page.
        prevPage = nextPage
        if (!isComplete) {
            nextPage++
        }
    }

    override fun reset(resetFilter: Boolean) {
        isRequesting = false
        isComplete = false
        totalResults = 0
        prevPage = 0
        nextPage = 1
        query = null
        if (resetFilter) {
            filter = null
        }
    }

    override fun toString(): String {
        return "PaginatedRequestImpl(perPage=$perPage, filter=$filter)"
    }

    /**
     * Only perPage and filter count. Paging state and query are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedRequestImpl) return false
        if (perPage != other.perPage) return false
        if (filter != other.filter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = perPage.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    companion object
}
