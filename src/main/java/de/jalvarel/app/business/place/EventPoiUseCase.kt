/*
 * Contract for a paginated search that turns a paginated request into point-of-interest search
 * values.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface EventPoiUseCase : GetPaginatedListUseCase<PaginatedRequest, PoiSearchValue>
