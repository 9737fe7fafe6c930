/*
 * Declares partner search as a paginated use case that takes a PaginatedRequest and yields
 * NeighbourValue pages.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface SearchPartnerUseCase : GetPaginatedListUseCase<PaginatedRequest, NeighbourValue>
