/*
 * Joins the map's ready and camera callbacks with a stream of centre-location states and a cancel
 * hook.
 */
package de.jalvarel.app.ui.location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import io.reactivex.Observable

interface MapGestureDelegate : OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {
    val centreLocation: Observable<LocationData>
    fun clear()
}
