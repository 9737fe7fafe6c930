/*
 * Holds one page of mapped points of interest and whether more pages follow.
 */
package de.jalvarel.app.business.model

import com.google.android.gms.maps.model.LatLngBounds

data class PoiListResponseValue(
    val pois: List<PoiListValue>,
    private val bounds: LatLngBounds?,
    private val hoods: List<HoodValue>,
    val hasMorePages: Boolean)
