/*
 * Shows one location on an embedded map view. The location is read from the controller's argument
 * bundle. When the view is bound, the map view is started and a map is fetched asynchronously. The
 * map is then cleared, given a marker and centred at zoom 15. The subscription and the mapLoaded
 * flag are shared with onDestroyView, which disposes the subscription, resets the flag, and stops
 * and destroys the map view before calling super.
 */
package de.jalvarel.app.ui.poi

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar

import com.google.android.gms.maps.model.LatLng

import de.jalvarel.app.databinding.ControllerPoiLiteMapBinding
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.GoogleMapExt
import de.jalvarel.app.ui.common.map.MapObservableProvider

import io.reactivex.disposables.Disposable

class PoiMapController : BaseController<ControllerPoiLiteMapBinding> {

    private var disposable: Disposable? = null
    private var mapLoaded: Boolean = false

    /**
     * Null when the key is absent or holds something other than a LatLng; onViewBound then leaves
     * the map untouched.
     */
    private val location: LatLng? by lazy {
        args.getParcelable<Parcelable>("EXTRA_LOCATION") as? LatLng
    }

    /**
     * Puts the location under the same key the lazy property reads, so both constructors go
     * through the bundle path.
     */
    constructor(location: LatLng) : this(Bundle().apply {
        putParcelable("EXTRA_LOCATION", location)
    })

    constructor(bundle: Bundle) : super(bundle) {
        setHasOptionsMenu(true)
    }

    override fun onViewBound(binding: ControllerPoiLiteMapBinding) {
        if (location == null) {
            return
        }

        // The map view has to be created and started before a map can be obtained from it; null
        // means no saved map state is restored.
        binding.map.onCreate(null)
        binding.map.onStart()

        disposable?.dispose()

        // mapLoaded is set only after a successful draw and is reset in onDestroyView, so only a
        // repeat binding of the same view skips subscribing.
        if (mapLoaded) {
            return
        }

        val map = binding.map

        // Failures are dropped by the empty error callback, so mapLoaded stays false and the next
        // binding subscribes again.
        disposable = MapObservableProvider(map).mapSingle.subscribe({ googleMap ->
            googleMap.clear()
            location?.let { location ->
                GoogleMapExt.drawMarker(googleMap, binding.map.context, location)
                GoogleMapExt.centerMap(googleMap, map, location, zoom = 15f)
            }
            mapLoaded = true
        }, {})
    }

    override fun onDestroyView(view: View) {
        disposable?.dispose()
        mapLoaded = false
        binding?.map?.onStop()
        binding?.map?.onDestroy()
        super.onDestroyView(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup): ControllerPoiLiteMapBinding {
        return ControllerPoiLiteMapBinding.inflate(layoutInflater, container, false)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {}

    companion object
}
