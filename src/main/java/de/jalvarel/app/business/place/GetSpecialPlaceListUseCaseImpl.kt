/*
 * Supplies pages of special places by passing each paginated request to the POI repository with
 * the special-place category. The schedulers go to the paginated base class, and here they come
 * first among the constructor arguments.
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

class GetSpecialPlaceListUseCaseImpl(
    schedulers: RxSchedulers2, private val repository: PoiRepository
) : BaseGetPaginatedListUseCase<PaginatedRequest, PoiListValue>(schedulers),
    GetSpecialPlaceListUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<PoiListValue>>> {
        return repository.getPoiList(request, PlaceCategory.SPECIAL_PLACE)
    }
}
