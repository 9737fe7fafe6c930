/*
 * Binds the reactions lookup to the generic paginated-list contract: it takes a PaginatedRequest
 * and produces pages of NeighbourValue items.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface GetReactionsUseCase : GetPaginatedListUseCase<PaginatedRequest, NeighbourValue>
