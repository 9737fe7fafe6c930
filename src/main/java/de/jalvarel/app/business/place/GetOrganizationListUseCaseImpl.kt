/*
 * Supplies pages of organizations by asking the POI repository for the requested page, restricted
 * to the organization category. It plugs into the paginated base class, which is given the
 * schedulers, so the only behaviour defined here is the choice of category.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class GetOrganizationListUseCaseImpl(
    private val poiRepository: PoiRepository,
    schedulers: RxSchedulers2
) : BaseGetPaginatedListUseCase<PaginatedRequest, PoiListValue>(schedulers), GetOrganizationListUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<PoiListValue>>> {
        return poiRepository.getPoiList(request, PlaceCategory.ORGANIZATION)
    }
}
