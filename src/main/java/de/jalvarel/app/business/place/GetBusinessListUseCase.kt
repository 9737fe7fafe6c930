/*
 * Contract for loading one page of businesses, optionally narrowed by a filter and a text query.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiListResponseValue
import de.jalvarel.app.business.paginated.PoiFilter

import io.reactivex.Single

interface GetBusinessListUseCase {
    fun load(nextPage: Int, filter: PoiFilter?, query: String?): Single<PoiListResponseValue>
}
