/*
 * Loads one page of the business list from the POI repository, passing on the page number, filter
 * and query untouched with a fixed page size, then applies the injected schedulers.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiListResponseValue
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class GetBusinessListUseCaseImpl(
    private val poiRepository: PoiRepository,
    private val schedulers: RxSchedulers2
) : GetBusinessListUseCase {

    override fun load(
        nextPage: Int,
        filter: PoiFilter?,
        query: String?
    ): Single<PoiListResponseValue> = poiRepository
        .getBizList(
            nextPage = nextPage,
            perPage = BUSINESS_PAGE_SIZE,
            query = query,
            poiFilter = filter
        ).applySchedulers(schedulers)

    companion object {
        // Callers cannot choose the size: every page request asks for 15 items, so changing this
        // changes every business list load.
        private const val BUSINESS_PAGE_SIZE = 15
    }
}
