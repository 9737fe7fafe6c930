/*
 * Converts a page of neighbours into a Pagination of invitable neighbours for one group,
 * delegating to the interactor's toInvitableNeighbourList with the group's hoodGroup and the
 * request's per-page count.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.PaginatedRequest

/**
 * Helper function for the data flow.
 *
 * Maps all users contained in [NeighboursResult] into [InvitableNeighbours][InvitableNeighbour] for [group].
 */
internal class GetInvitableNeighboursMapper(
  impl: GroupsInteractorImpl,
  private val group: HoodGroupResult,
  private val request: PaginatedRequest
) : (NeighboursResult) -> Pagination<List<InvitableNeighbour>> {

  private val impl: GroupsInteractorImpl = impl

  /**
   * Group and request are fixed at construction, so each instance maps results for exactly one
   * group and page size.
   */
  override fun invoke(
    it: NeighboursResult
  ): Pagination<List<InvitableNeighbour>> = impl.toInvitableNeighbourList(
    it,
    group.hoodGroup,
    request.perPageCount
  )
}
