/*
 * Lets the user choose a location, either on a map or through address autocomplete, and returns
 * the chosen coordinates and address to the controller that opened it. The controller watches the
 * view model's screen state and switches between the loading, error and location views. The kind
 * of location data decides what happens: the map animates, the address text is filled or cleared,
 * or a flashbar appears. The map view and the autocomplete adapter are built on the Initial state,
 * and their lifecycle is driven by hand from attach, detach and destroy. The confirm menu item
 * follows the screen's validity and, when clicked, passes the current pair to the target and pops
 * this controller.
 */
package de.jalvarel.app.ui.poi.create.location

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.databinding.LayoutLocationFinderBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.GoogleMapExt
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.singleLineAddress
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.location.GeocodedAddressAdapter
import de.jalvarel.app.ui.location.LocationData
import kotlin.Pair

class PoiLocationController(bundle: Bundle) :
    BaseViewModelController<PoiLocationViewModel, PoiLocationViewModelFactory, LayoutLocationFinderBinding>(bundle) {

    override val bottomBarVisibility = AppBarVisibility.HIDDEN
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutLocationFinderBinding =
        { inflater, parent -> LayoutLocationFinderBinding.inflate(inflater, parent, false) }
    override val viewModelClass = PoiLocationViewModel::class.java

    /**
     * Resolved on first use by casting targetController, so the opener must be set as target and
     * implement PoiLocationTarget, or the cast throws when confirm is clicked.
     */
    private val target: PoiLocationTarget by lazy { targetController as PoiLocationTarget }
    private var geoAddressAdapter: GeocodedAddressAdapter? = null
    private var mapView: MapView? = null

    init {
        setHasOptionsMenu(true)
        // Keeps the view when detached, so the MapView built in code and its camera survive a
        // controller pushed on top.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    /**
     * A null pair stores null under both keys, which makes onViewBound load the profile address
     * instead.
     */
    constructor(initialLocation: Pair<Coordinates, AddressData>?) : this(
        Bundle().also {
            it.putParcelable("COORDINATES", initialLocation?.first)
            it.putParcelable("ADDRESS", initialLocation?.second)
        }
    )

    override fun inject(app: App, activity: Activity) {
        app.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }


    override fun onViewBound(view: LayoutLocationFinderBinding) {
        viewModel.screenLiveData.observe(this) { screen ->
            screen?.let {
                // Makes onCreateOptionsMenu run again, so the confirm item's enabled state keeps
                // up with isValid.
                activity?.invalidateOptionsMenu()

                // Enable or disable the centre marker depending on whether the screen is valid
                view.centreMarker.isEnabled = screen.isValid

                // Branch order sets priority: loading wins over an error, and an error wins over
                // location data. A state with none of the three changes nothing on screen.
                when {
                    screen.isLoading -> showLoading(true)
                    screen.loadProfileError != null -> {
                        showError(true)
                        showLoading(false)
                        view.errorText.setText(screen.loadProfileError!!.message)
                    }
                    screen.locationData != null -> {
                        showError(false)
                        showLoading(false)
                        displayLocationData(screen.locationData!!, screen.map)
                    }
                }
            }
        }

        // Starts listening for location updates before initial data is requested below, so the
        // first result is not missed.
        viewModel.observeLocationUpdates()

        val coordinates: Coordinates? = args.getParcelable<Parcelable>("COORDINATES") as? Coordinates
        val addressData: AddressData? = args.getParcelable<Parcelable>("ADDRESS") as? AddressData

        // Both values are needed. For example, coordinates without an address still fall back to
        // the profile address.
        if (coordinates == null || addressData == null) { // no complete location passed
            viewModel.loadProfileAddressLocation()
        } else {
            viewModel.initWithLocation(coordinates to addressData)
        }

        view.clearAddress.setOnClickListener {
            viewModel.clearAddress()
            // Empties the field, focuses it and opens the keyboard so the user can type a new
            // address straight away.
            view.addressText.setText("")
            view.addressText.requestFocus()
            activity?.let {
                KeyboardUtils.showSoftKeyboard(it, view.addressText)
            }
        }

        view.loadRetryBtn.setOnClickListener {
            viewModel.loadProfileAddressLocation()
        }
    }

    /**
     * binding is null once the view is destroyed, so late state updates become no-ops.
     */
    private fun showLoading(show: Boolean) = binding?.loading?.visibleOrGone(show)

    /**
     * Map group and spinner are hidden together while the error view shows, and restored when it
     * hides. The callers then set the spinner separately.
     */
    private fun showError(show: Boolean) {
        binding?.let { binding ->
            binding.groupMap.visibleOrGone(!show)
            binding.loading.visibleOrGone(!show)
            binding.errorView.visibleOrGone(show)
        }
    }

    private fun displayLocationData(value: LocationData, map: GoogleMap?) {
        when (value) {
            is LocationData.Geocoded -> {
                val latitude = value.coordinates.lat
                val longitude = value.coordinates.lng
                binding?.let { binding ->
                    setAddressText(binding, value.address)
                    // map stays null until getMapAsync has delivered it to the view model, so
                    // early results update only the text.
                    map?.run {
                        // Zoom 17 sits one step closer than the initial zoom of 16 used in
                        // setUpMapView.
                        GoogleMapExt.animateMoveTo(this, LatLng(latitude, longitude), 17f)
                    }
                }
            }
            is LocationData.ReverseGeocoded -> {
                binding?.let { binding ->
                    setAddressText(binding, value.address)
                }
            }
            is LocationData.CameraMovingOnGesture -> {
                // While the user drags the map the old address no longer matches, so the field is
                // cleared until a ReverseGeocoded result arrives.
                binding?.let { binding ->
                    binding.addressText.setText("")
                    binding.addressTextError.gone()
                }
            }
            is LocationData.Empty -> {
                binding?.let { binding ->
                    binding.addressTextError.gone()
                    showFlashbar(binding.addressText, R.string.no_address_found)
                }
            }
            is LocationData.Initial -> {
                // Later Initial states skip rebuilding because of the guards in setUpMapView and
                // setUpAutoComplete, and only refresh the address text.
                binding?.let { binding ->
                    setUpMapView(binding, value.coordinates)
                    setAddressText(binding, value.address)
                    setUpAutoComplete(binding)
                }
            }
            is LocationData.Error -> {}
        }
    }

    private fun setUpMapView(binding: LayoutLocationFinderBinding, coordinates: Coordinates) {
        // Prevents a second MapView from being stacked into mapFrame when Initial is delivered
        // again.
        if (mapView != null) return

        val latLng = LatLng(coordinates.lat, coordinates.lng)
        val options = GoogleMapOptions()
            .camera(CameraPosition.fromLatLngZoom(latLng, 16f))

        val mapView = MapView(binding.root.context, options)
        mapView.run {
            // There is no saved state to restore. Because the view is created in code, these
            // lifecycle calls must be made here and in onAttach, onDetach and onDestroyView.
            onCreate(null)
            onStart()
            onResume()
            // The ready map is handed to the view model, which returns it through screen.map for
            // camera moves.
            getMapAsync { map ->
                viewModel.onMapReady(map)
            }
        }
        this@PoiLocationController.mapView = mapView
        binding.mapFrame.addView(mapView)
    }

    private fun setUpAutoComplete(binding: LayoutLocationFinderBinding) {
        if (geoAddressAdapter != null) return

        this.geoAddressAdapter = GeocodedAddressAdapter(binding.root.context)
        binding.addressText.run {
            // Suggestions appear only after two typed characters.
            threshold = 2
            setAdapter(this@PoiLocationController.geoAddressAdapter)
            setOnItemClickListener { parent, _, position, _ ->
                val geocodedAddress = parent.getItemAtPosition(position) as LocationData.Geocoded

                viewModel.onAddressSelected(geocodedAddress)
            }
        }
    }

    private fun setAddressText(binding: LayoutLocationFinderBinding, addressData: AddressData) {
        // Hides the keyboard and, at the end, moves focus to the map frame so the address field
        // stops editing once an address is resolved.
        activity?.let {
            KeyboardUtils.hideSoftKeyboard(it)
        }
        binding.addressText.setText(addressData.singleLineAddress(binding.root.context))
        // show error message if no house number
        binding.addressTextError.visibleOrGone(addressData.houseNumber.isEmpty())
        binding.mapFrame.requestFocus()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Mirrors the controller's attach and detach onto the hand-built MapView.
        mapView?.onResume()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        mapView?.onPause()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        mapView?.onDestroy()
        // Clearing both fields lets the setup guards build fresh instances when the view is
        // created again.
        mapView = null
        geoAddressAdapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_poi_creator, menu)

        menu.findItem(R.id.action_confirm).run {
            // With no state yet, the item starts disabled.
            isEnabled = viewModel.screenLiveData.value?.isValid ?: false
            setOnMenuItemClickListener {

                // Only these three kinds carry a coordinates and address pair. Any other kind
                // yields null, and the click is consumed without leaving.
                val currentAddress: Pair<Coordinates, AddressData>? = when (val locationData = viewModel.screenLiveData.value?.locationData) {
                    is LocationData.ReverseGeocoded -> locationData.data
                    is LocationData.Geocoded -> locationData.data
                    is LocationData.Initial -> locationData.data
                    else -> null
                }

                if (currentAddress != null) {
                    target.setLocation(currentAddress)
                    router.popCurrentController()
                }

                // Returning true marks the click as handled whether or not a location was
                // confirmed.
                true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow behaves like the back button through the router.
                router?.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // intentionally left empty
    }

    companion object
}
