/*
 * Paginated use case that lists neighbours who can be invited to a group.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface GroupInvitableNeighboursUseCase  : GetPaginatedListUseCase<PaginatedRequest, InvitableNeighbour>
