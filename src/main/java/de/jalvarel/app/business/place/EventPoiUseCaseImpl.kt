/*
 * Searches points of interest page by page through the paginated base class, which is given the
 * schedulers. The query is trimmed first, so a query of "  ab " counts as two characters and gives
 * an empty page built from null, the request's page size and an empty list.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class EventPoiUseCaseImpl(
    private val repository: PoiRepository,
    schedulers: RxSchedulers2
) : BaseGetPaginatedListUseCase<PaginatedRequest, PoiSearchValue>(schedulers), EventPoiUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<PoiSearchValue>>> {

        // Trimming first means surrounding spaces never count toward the minimum, and a null query
        // stays null and counts as blank.
        val query = request.query?.trim()

        // Queries shorter than three characters return an empty page without searching
        return if (query.isNullOrBlank() || query.length < 3)
            Single.just(Pagination(null, request.perPageCount, listOf()))
        else
            repository.searchPois(request, false)
    }
}
