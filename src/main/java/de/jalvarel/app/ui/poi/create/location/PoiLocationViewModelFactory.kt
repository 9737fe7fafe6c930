/*
 * Builds PoiLocationViewModel for ViewModelProvider from the injected dependencies.
 */
package de.jalvarel.app.ui.poi.create.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.profile.GetProfileAddressLocation
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.location.MapGestureDelegate

class PoiLocationViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val getProfileAddressLocation: GetProfileAddressLocation,
    private val mapGestureDelegate: MapGestureDelegate
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a PoiLocationViewModel whatever modelClass is requested, and the cast to T is
     * unchecked, so this factory is meant only for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PoiLocationViewModel(
        errorsProcessor = errorsProcessor,
        firebase = firebase,
        getProfileAddressLocation = getProfileAddressLocation,
        mapGestureDelegate = mapGestureDelegate
    ) as T
}
