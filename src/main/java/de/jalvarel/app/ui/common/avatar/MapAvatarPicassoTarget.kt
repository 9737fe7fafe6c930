/*
 * Acts as a Picasso Target that places the loaded avatar bitmap as a marker icon at a fixed map
 * position. If a title is given, the marker carries it and its info window is opened. When loading
 * fails, a marker with the default icon is still added and the error message is logged through
 * FirebaseInteractor.
 */
package de.jalvarel.app.ui.common.avatar

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.jalvarel.app.business.FirebaseInteractor

class MapAvatarPicassoTarget(
    private val googleMap: GoogleMap,
    private val center: LatLng,
    private val firebase: FirebaseInteractor,
    private val title: String = ""
) : Target {

    /**
     * A null bitmap adds no marker at all. addMarker may return null, so the info window is opened
     * only when a marker exists and a title was given.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if (bitmap != null) {
            val marker = googleMap.addMarker(
                if (title.isEmpty()) {
                    MarkerOptions().position(center)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                } else {
                    MarkerOptions().position(center)
                        .title(title)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
            )
            if (title.isNotEmpty() && marker != null) {
                marker.showInfoWindow()
            }
        }
    }

    /**
     * The position stays visible with the default pin even after a failure, and the error is
     * logged only when the exception carries a message.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        googleMap.addMarker(MarkerOptions().position(center))
        e?.message?.let {
            firebase.log(log = it)
        }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
}
