/*
 * Names POI search as a paginated list use case keyed by PaginatedRequest.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface SearchPoisUseCase : GetPaginatedListUseCase<PaginatedRequest, PoiSearchValue>
