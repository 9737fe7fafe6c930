/*
 * Sort and filter criteria for a POI list query; every criterion except sortBy defaults to null.
 */
package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.PoiListSort

data class PoiFilter(
    val sortBy: PoiListSort,
    val tier2: String? = null,
    private val tier2Label: String? = null,
    val recommendedByMe: Boolean? = null,
    val attributes: String? = null,
    val bounds: String? = null
)
