/*
 * Searches neighbours by tag as a paginated list, taking a PaginatedRequest and giving
 * NeighbourValue pages.
 */
package de.jalvarel.app.business.tags

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface SearchTagUseCase : GetPaginatedListUseCase<PaginatedRequest, NeighbourValue>
