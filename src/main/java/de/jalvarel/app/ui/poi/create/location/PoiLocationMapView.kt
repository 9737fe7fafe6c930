/*
 * Shows a chosen location as a lite-mode Google map with a marker, a multi-line address and two
 * extra address fields whose text changes are exposed as observables. The first setLocation call
 * builds a MapView, adds it to the frame and starts it by hand. Later calls reuse that map, redraw
 * the marker and recentre it. The nested lifecycle handler has to be registered on the hosting
 * Conductor controller so that the MapView is resumed, paused and destroyed along with it.
 */
package de.jalvarel.app.ui.poi.create.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.databinding.MapWithAddressBinding
import de.jalvarel.app.ui.common.centerMap
import de.jalvarel.app.ui.common.drawMarker
import de.jalvarel.app.ui.common.multiLineAddress
import de.jalvarel.app.ui.common.visible

class PoiLocationMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this ConstraintLayout, so
     * the binding fields below refer to children of this view.
     */
    private val binding: MapWithAddressBinding =
        MapWithAddressBinding.inflate(LayoutInflater.from(context), this)

    private val frame = binding.mapFrame
    private val addressTextView = binding.addressText
    private val divider = binding.additionalAddressDivider
    private val additionalGroup = binding.additionalGroup

    init {
        setBackgroundColor(context.getColor(R.color.white3))
    }

    /**
     * Each observable emits the field's current text when subscribed to, then every later edit.
     */
    val additionalObs1: InitialValueObservable<CharSequence> = RxTextView.textChanges(binding.additionalAddressText1)
    val additionalObs2: InitialValueObservable<CharSequence> = RxTextView.textChanges(binding.additionalAddressText2)

    /**
     * One listener handles taps on both the map frame and the address text.
     */
    fun setOnClickListeners(listener: OnClickListener) {
        frame.setOnClickListener(listener)
        addressTextView.setOnClickListener(listener)
    }

    private var googleMap: GoogleMap? = null

    private var mapView: MapView? = null

    private var marker: Marker? = null

    /**
     * The hosting controller must add this as a lifecycle listener. It has no MapView until the
     * first setLocation call creates one.
     */
    val mapViewLifecycleHandler = MapViewLifecycleHandler()

    /**
     * Fills in the address and shows the address widgets, then picks one of three ways to update
     * the map. For example, a first call builds the map at the point. A second call made before
     * getMapAsync fires queues a marker update on the pending map. Any call after that redraws the
     * marker at once.
     */
    fun setLocation(coordinates: Coordinates, addressData: AddressData) {

        addressTextView.text = addressData.multiLineAddress(context)

        addressTextView.visible()
        additionalGroup.visible()
        divider.visible()

        val latLng = LatLng(coordinates.lat, coordinates.lng)
        // googleMap is set only inside the getMapAsync callback. Until that runs, this branch is
        // skipped and initMap is called once, or the update waits for the pending map.
        val currentMap = googleMap
        if (currentMap != null) {
            // Removing the old marker first means only one pin is on the map after each update.
            marker?.remove()
            marker = currentMap.drawMarker(context, latLng)
            // Zoom 16 matches the starting camera set in createMapViewWithOptions.
            currentMap.centerMap(latLng, 16f)
        } else if (mapView == null) {
            initMap(latLng)
        } else {
            mapView?.getMapAsync { map ->
                marker?.remove()
                marker = map.drawMarker(context, latLng)
                map.centerMap(latLng, 16f)
            }
        }
    }

    /**
     * Creates the MapView at runtime, so it is driven by hand: onCreate with no saved state, then
     * onStart here, while onResume, onPause and onDestroy come from the lifecycle handler. The
     * frame is shown only in the ready callback.
     */
    private fun initMap(latLng: LatLng) {

        val mapViewWithOptions = createMapViewWithOptions(latLng)
        // Passes the view to the lifecycle handler so that later controller attach and detach
        // events reach it.
        mapViewLifecycleHandler.mapView = mapViewWithOptions
        frame.addView(mapViewWithOptions)
        mapViewWithOptions.onCreate(null)
        mapViewWithOptions.onStart()

        mapViewWithOptions.getMapAsync { googleMap ->
            frame.visible()
            mapViewWithOptions.isClickable = false

            googleMap.uiSettings.isMapToolbarEnabled = false
            marker = googleMap.drawMarker(mapViewWithOptions.context, latLng)
            // The map is stored last, so setLocation takes the direct path only after the first
            // marker exists.
            this@PoiLocationMapView.googleMap = googleMap
        }

        // This is set synchronously, so a second setLocation call before the map is ready waits on
        // the pending map instead of building another MapView.
        mapView = mapViewWithOptions
    }

    /**
     * Lite mode draws a static map. The camera is fixed at build time, centred on the point at
     * zoom 16.
     */
    private fun createMapViewWithOptions(latLng: LatLng): MapView {

        val googleMapOptions = GoogleMapOptions()
            .liteMode(true)
            .mapToolbarEnabled(false)
            .camera(CameraPosition.fromLatLngZoom(latLng, 16f))

        return MapView(context, googleMapOptions)
    }

    companion object

    /**
     * Each hook calls through to the MapView, and each does nothing while mapView is null.
     */
    class MapViewLifecycleHandler : Controller.LifecycleListener() {

        var mapView: MapView? = null

        override fun postAttach(controller: Controller, view: View) {
            super.postAttach(controller, view)
            mapView?.onResume()
        }

        override fun preDetach(controller: Controller, view: View) {
            super.preDetach(controller, view)
            mapView?.onPause()
        }

        override fun preDestroyView(controller: Controller, view: View) {
            super.preDestroyView(controller, view)
            mapView?.onDestroy()
        }
    }
}
