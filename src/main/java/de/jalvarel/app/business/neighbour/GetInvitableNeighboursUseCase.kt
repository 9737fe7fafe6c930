/*
 * Paginated list use case contract returning InvitableNeighbour items for a PaginatedRequest.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface GetInvitableNeighboursUseCase : GetPaginatedListUseCase<PaginatedRequest, InvitableNeighbour>
