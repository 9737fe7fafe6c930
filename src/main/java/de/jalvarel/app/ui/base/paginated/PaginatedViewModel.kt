/*
 * Contract of a paginated list view model. The view observes one-off events plus first-page and
 * next-page data. It drives loading through the request, filter, query, paging, retry and refresh
 * calls. Filter changes refresh by default unless the caller passes false.
 */
package de.jalvarel.app.ui.base.paginated

import androidx.lifecycle.LiveData
import de.jalvarel.app.business.paginated.FirstPageResponse
import de.jalvarel.app.business.paginated.NextPageResponse
import de.jalvarel.app.business.paginated.PaginatedRequest

interface PaginatedViewModel<T> {
    val events: LiveData<PaginatedEvent>
    val firstPageData: LiveData<FirstPageResponse<T>>
    val nextPageData: LiveData<NextPageResponse<T>>

    fun initPaginatedRequest(paginatedRequest: PaginatedRequest)

    fun <F> newFilter(filter: F, refresh: Boolean = true)

    fun newQuery(query: String)

    fun loadNextPage()

    fun retry()

    fun refresh()

    fun relayUpdates()
}
