/*
 * Builds the sign-up address screen's view model from the five dependencies given to this
 * factory's constructor. Whatever class is requested, the same view model type comes back, wired
 * to those shared dependencies.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every view model this instance creates receives these same dependency objects rather than fresh
 * ones.
 */
class AddressScreenViewModelFactory(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val settingsStorage: SettingsStorage,
    private val dispatcher: CoroutineDispatcher,
    private val composeErrorProcessor: ComposeErrorProcessor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T is unchecked because of generic erasure, so the warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is never consulted, so any requested type yields this view
        // model.
        return SignUpAddressScreenViewModel(
            updateProfileUseCase = updateProfileUseCase,
            citiesForZipCodeUseCase = citiesForZipCodeUseCase,
            settingsStorage = settingsStorage,
            dispatcher = dispatcher,
            composeErrorProcessor = composeErrorProcessor
        ) as T
    }
}
