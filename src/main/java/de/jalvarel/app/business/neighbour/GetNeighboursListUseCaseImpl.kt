/*
 * Loads one page of neighbours from NeighbourInteractor.getHoodNeighbours, using the request's
 * next page and query, then repackages the returned Pagination. The schedulers are handed to
 * BaseGetPaginatedListUseCase.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2
import io.reactivex.Single

class GetNeighboursListUseCaseImpl(
    schedulers: RxSchedulers2,
    private val interactor: NeighbourInteractor,
) : BaseGetPaginatedListUseCase<PaginatedRequest, NeighbourValue>(schedulers), GetNeighboursListUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<NeighbourValue>>> {
        val hoodNeighbours = interactor.getHoodNeighbours(request.nextPage(), request.query)
        return hoodNeighbours.map {
            // Rebuilds the Pagination with nextPage and perPage unchanged and the results copied
            // into a new ArrayList of NeighbourValue, so a page of 3 results becomes a 3-element
            // list.
            Pagination(
                it.nextPage,
                it.perPage,
                ArrayList<NeighbourValue>().apply { addAll(it.result) }
            )
        }
    }
}
