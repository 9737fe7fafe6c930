package de.jalvarel.app.business.paginated

import io.reactivex.Single

/**
 * Gets a paginated list from R to request
 */
interface GetPaginatedListUseCase<R : PaginatedRequest, T> {

    /**
     * The request holds the paging state, so pass the same object for later pages.
     */
    fun getPaginatedList(request: R): Single<PaginatedResponse<T>>
}
