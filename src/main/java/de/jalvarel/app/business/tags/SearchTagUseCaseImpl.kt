/*
 * Loads one page of neighbours that carry a given tag. getSingle reads the tag filter from the
 * request and passes the next page number, the page size, the tag and its context to the neighbour
 * interactor. It returns the paginated result on the injected schedulers.
 */
package de.jalvarel.app.business.tags

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.paginated.TagsFilter
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class SearchTagUseCaseImpl(
        private val neighourInteractor: NeighbourInteractor,
        private val schedulers: RxSchedulers2
) : BaseGetPaginatedListUseCase<PaginatedRequest, NeighbourValue>(schedulers), SearchTagUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<NeighbourValue>>> {
        // The cast throws ClassCastException if the request holds a filter of another type. Only a
        // null filter reaches the else branch.
        val tagsFilter = request.getFilter<Any>() as TagsFilter?
        if (tagsFilter != null) {
            return neighourInteractor.getNeighboursWithTag(
                    request.nextPage(), request.perPageCount,
                    tagsFilter.tagWithContext.tag, tagsFilter.tagWithContext.tagContext
            ).applySchedulers(schedulers)
        } else {
            // The exception is thrown as soon as getSingle is called, not emitted as an error
            // through a Single, so the caller gets it directly.
            throw Exception("Tag missing")
        }
    }
}
