/*
 * Loads one page of invitable neighbours. It reads the request's filter and passes the filter's
 * postId, the request's next page and its query to NeighbourInteractor. The schedulers are handed
 * to BaseGetPaginatedListUseCase.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.InvitableNeighbourFilter
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2
import io.reactivex.Single

class GetInvitableNeighboursUseCaseImpl(
    schedulers: RxSchedulers2,
    private val interactor: NeighbourInteractor,
) : BaseGetPaginatedListUseCase<PaginatedRequest, InvitableNeighbour>(schedulers),
    GetInvitableNeighboursUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<InvitableNeighbour>>> {


            // The filter must be an InvitableNeighbourFilter. A null filter yields a Single error
            // without calling the interactor, and a filter of any other type makes the cast throw.
            return (request.getFilter<Any>() as InvitableNeighbourFilter?)?.run {
                interactor.getInvitableNeighbours(request.nextPage(), postId, request.query)
            } ?: Single.error(IllegalStateException("EventId should not be null!"))

    }
}
