package de.jalvarel.app.business.hood.maps

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Bounds here are the corners that buildBounds merges to cover several hoods.
 */
interface MapHoodDisplayValue {
    val bounds: LatLngBounds
}
