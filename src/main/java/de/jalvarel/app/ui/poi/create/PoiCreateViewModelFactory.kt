/*
 * Supplies a ViewModelProvider with PoiCreateViewModel instances, passing in the six dependencies
 * held by this factory.
 */
package de.jalvarel.app.ui.poi.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiCreateViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase,
    private val createPlaceUseCase: UnclaimedProfileCreateUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never checked: each call builds a new PoiCreateViewModel and casts it
     * unchecked to T, so this factory fits only requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PoiCreateViewModel(
            errorsProcessor,
            firebase,
            profileInteractor,
            citiesForZipCodeUseCase,
            streetsForZipCodeUseCase,
            createPlaceUseCase
        ) as T
    }
}
