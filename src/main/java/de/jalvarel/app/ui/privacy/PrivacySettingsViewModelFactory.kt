/*
 * Builds PrivacySettingsViewModel instances from the injected error processor, profile interactor
 * and coroutine dispatcher for a ViewModelProvider.
 */
package de.jalvarel.app.ui.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher

class PrivacySettingsViewModelFactory(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val interactor: ProfileInteractor,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every request yields a PrivacySettingsViewModel, so the
        // unchecked cast holds only when that class is the one asked for.
        return PrivacySettingsViewModel(interactor, dispatcher, composeErrorProcessor) as T
    }
}
