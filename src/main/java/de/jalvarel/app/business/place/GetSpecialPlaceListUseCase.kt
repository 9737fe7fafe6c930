/*
 * Contract for a paginated use case that lists places as list values.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface GetSpecialPlaceListUseCase : GetPaginatedListUseCase<PaginatedRequest, PoiListValue>
