/*
 * Supplies the single-page source for the shared paginated-list base class. Scheduling and paging
 * are handled by that base class using the given schedulers.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class GroupInvitableNeighboursUseCaseImpl(
    schedulers: RxSchedulers2,
    private val interactor: GroupsInteractor
) : BaseGetPaginatedListUseCase<PaginatedRequest, InvitableNeighbour>(schedulers),
    GroupInvitableNeighboursUseCase {
    /**
     * Hands the paging request to the groups interactor unchanged and returns its Single of one
     * page of neighbours.
     */
    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<InvitableNeighbour>>> {
        return interactor.getInvitableNeighbours(request)
    }
}
