/*
 * Paginated list use case contract returning NeighbourValue items for a PaginatedRequest.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface GetNeighboursListUseCase : GetPaginatedListUseCase<PaginatedRequest, NeighbourValue>
