/*
 * Gives the androidx ViewModelProvider a way to build BlockChangeDetailsViewModel with its
 * dependencies, which the default no-argument instantiation could not supply.
 */
package de.jalvarel.app.ui.block.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class BlockChangeDetailsViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val onboardingInteractor: OnboardingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Passes the held dependencies in constructor order, with errorsProcessor and firebase going
     * on to BaseViewModel, and casts the new view model to the requested type T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BlockChangeDetailsViewModel(
            errorsProcessor,
            firebase,
            profileInteractor,
            onboardingInteractor,
            logoutInteractor,
            citiesForZipCodeUseCase,
            streetsForZipCodeUseCase
        ) as T
}
