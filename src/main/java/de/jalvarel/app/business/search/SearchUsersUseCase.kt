/*
 * Declares the user search as a paginated list use case from PaginatedRequest to NeighbourValue
 * items.
 */
package de.jalvarel.app.business.search

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface SearchUsersUseCase : GetPaginatedListUseCase<PaginatedRequest, NeighbourValue>
