package de.jalvarel.app.business.hood.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Bounds here are the corners that buildBounds merges to cover several hoods.
 * Each implementation gives its bounds or its center, or both; the other one is derived from it.
 */
interface MapHoodDisplayValue {
    val bounds: LatLngBounds
        get() = LatLngBounds(center, center)

    val center: LatLng
        get() = bounds.center

    val hoodName: String
}
