/*
 * Builds AccountViewModel instances for the view model framework, keeping its dependencies plus a
 * default and a main coroutine dispatcher and handing them over on each creation.
 */
package de.jalvarel.app.ui.account.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

import kotlinx.coroutines.CoroutineDispatcher

class AccountViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val profileInteractor: ProfileInteractor,
        private val settingsStorage: SettingsStorage,
        private val coroutineDefaultDispatcher: CoroutineDispatcher,
        private val coroutineMainDispatcher: CoroutineDispatcher
): ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns a new AccountViewModel cast unchecked to T; the two
     * dispatchers are passed default first, then main.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AccountViewModel(
                    errorsProcessor,
                    firebase,
                    profileInteractor,
                    settingsStorage,
                    coroutineDefaultDispatcher,
                    coroutineMainDispatcher
            ) as T
}
