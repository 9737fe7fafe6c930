/*
 * Supplies the view model framework with EditAccountViewModel instances, holding the seven
 * dependencies it needs and passing them to every instance it creates.
 */
package de.jalvarel.app.ui.account.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class EditAccountViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val settingsStorage: SettingsStorage,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase
): ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read: each call constructs a new EditAccountViewModel with the stored
     * dependencies and casts it to T without a runtime check, which is why the unchecked-cast
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EditAccountViewModel(
            errorsProcessor,
            firebase,
            profileInteractor,
            logoutInteractor,
            settingsStorage,
            citiesForZipCodeUseCase,
            streetsForZipCodeUseCase
        ) as T
}
