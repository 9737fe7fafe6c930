/*
 * Implements POI search on BaseGetPaginatedListUseCase, which takes the schedulers; this class
 * only supplies the per-page source.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class SearchPoisUseCaseImpl(
    private val repository: PoiRepository,
    schedulers: RxSchedulers2
) : BaseGetPaginatedListUseCase<PaginatedRequest, PoiSearchValue>(schedulers), SearchPoisUseCase {

    /**
     * Passes each page request unchanged to PoiRepository.searchPois.
     */
    override fun getSingle(
        request: PaginatedRequest
    ): Single<Pagination<List<PoiSearchValue>>> = repository.searchPois(request)

}
