/*
 * Keeps the location screen's state as a single PoiLocationScreen in LiveData. Every event
 * replaces it with a modified copy: the map becoming ready, an initial location, the profile
 * address load, centre updates from the gesture delegate, a picked address or a clear.
 * getScreenData falls back to a default screen before the first value is set, so each copy starts
 * from the latest state. Rx work is registered through addSubscription.
 */
package de.jalvarel.app.ui.poi.create.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.profile.GetProfileAddressLocation
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.location.LocationData
import de.jalvarel.app.ui.location.MapGestureDelegate

class PoiLocationViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val getProfileAddressLocation: GetProfileAddressLocation,
    private val mapGestureDelegate: MapGestureDelegate
) : BaseViewModel(errorsProcessor, firebase), OnMapReadyCallback {

    /**
     * Read-only view. The getter reads screenData each time it is called, so declaring screenData
     * after it is fine.
     */
    val screenLiveData: LiveData<PoiLocationScreen>
        get() = screenData

    private val screenData = MutableLiveData<PoiLocationScreen>()

    /**
     * The gesture delegate gets the map before the state stores it.
     */
    override fun onMapReady(map: GoogleMap) {
        mapGestureDelegate.onMapReady(map)
        screenData.value = getScreenData().copy(map = map)
    }

    fun initWithLocation(pair: Pair<Coordinates, AddressData>) {
        screenData.value = getScreenData().copy(
            locationData = LocationData.Initial(pair)
        )
    }

    /**
     * Sets isLoading, which keeps isValid false until the load ends. Success replaces the location
     * and clears any error, while failure keeps the old locationData.
     */
    fun loadProfileAddressLocation() {
        screenData.value = getScreenData().copy(
            isLoading = true
        )

        addSubscription(
            getProfileAddressLocation.get()
                .subscribe({
                    screenData.value = getScreenData().copy(
                        locationData = LocationData.Initial(it),
                        loadProfileError = null,
                        isLoading = false
                    )
                }, {
                    val processedError = errorsProcessor.getProcessedError(it)
                    // Errors are reported to Firebase only when the processor flags them for
                    // reporting.
                    if (processedError.report) firebase.report(it)
                    screenData.value = getScreenData().copy(
                        loadProfileError = processedError,
                        isLoading = false
                    )
                })
        )
    }

    /**
     * Uses postValue, so emissions may arrive off the main thread. An Error location is passed to
     * processError and is still stored as the current locationData.
     */
    fun observeLocationUpdates() {
        addSubscription(
            mapGestureDelegate.centreLocation
                .subscribe({
                    if (it is LocationData.Error) {
                        processError(it.throwable)
                    }
                    screenData.postValue(
                        getScreenData().copy(
                            locationData = it,
                            loadProfileError = null,
                            isLoading = false
                        )
                    )
                }, {
                    processError(it)
                })
        )
    }

    fun onAddressSelected(geoAddress: LocationData.Geocoded) {
        screenData.value = getScreenData().copy(
            locationData = geoAddress,
            loadProfileError = null,
            isLoading = false
        )
    }

    fun clearAddress() {
        screenData.value = getScreenData().copy(
            locationData = null,
            loadProfileError = null,
            isLoading = false
        )
    }

    /**
     * Returns the default screen when nothing has been set yet.
     */
    private fun getScreenData(): PoiLocationScreen = screenData.value ?: PoiLocationScreen()

    override fun onCleared() {
        super.onCleared()
        mapGestureDelegate.clear()
    }
}
