package de.jalvarel.app.ui.poi.list.business

import com.google.android.gms.maps.model.LatLngBounds

/**
 *   Used to propagate Map viewport changes
 */
data class ViewportLiveData (
        val bounds: LatLngBounds? = null,
        val initialData: Boolean = false,
        val shouldRecenter: Boolean = false,
        val markerBounds: Boolean = false
)
