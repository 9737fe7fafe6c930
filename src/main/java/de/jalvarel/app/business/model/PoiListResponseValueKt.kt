/*
 * Converts an API place-list response into a PoiListResponseValue. toValue hands the linked hoods,
 * cache, category and running item total to toPoiListValues, turns the rectangle string into
 * bounds with toLatLngBounds and maps each linked hood with toHoodValue.
 */
@file:JvmName("PoiListResponseValueKt")

package de.jalvarel.app.business.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import de.jalvarel.app.api.model.place.PoiListResponse
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.hood.toHoodValue
import de.jalvarel.app.business.repository.toPoiListValues

fun PoiListResponse.toValue(
    cache: Cache,
    placeCategory: PlaceCategory,
    currentItemsTotal: Int
) = PoiListResponseValue(
    pois = toPoiListValues(linkedHoods, cache, placeCategory, currentItemsTotal),
    bounds = rectangle.toLatLngBounds(),
    hoods = linkedHoods.map { it.toHoodValue() },
    hasMorePages = hasMorePages ?: false
)

// Parses "lng1,lat1,lng2,lat2"; returns null if the string is blank, too short or not numeric.
fun String?.toLatLngBounds(): LatLngBounds? = if (isNullOrBlank()) {
    null
} else {
    val latLng = split(",")
    // Fewer than four comma-separated parts, such as "1,2,3", give null, and any parts after the
    // fourth are ignored.
    if (latLng.size <= 3) {
        null
    } else {
        val llng1 = latLng[0].toDoubleOrNull()
        val llat1 = latLng[1].toDoubleOrNull()
        val llng2 = latLng[2].toDoubleOrNull()
        val llat2 = latLng[3].toDoubleOrNull()
        if (llng1 == null || llat1 == null || llng2 == null || llat2 == null) {
            null
        } else {
            // The string gives longitude first, so each pair is swapped into LatLng's
            // latitude-then-longitude order.
            LatLngBounds(LatLng(llat1, llng1), LatLng(llat2, llng2))
        }
    }
}
