/*
 * Builds SignUpNameScreenViewModel for ViewModelProvider and hands it the five dependencies held
 * by this factory's constructor.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher

class SignUpNameScreenViewModelFactory(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val firebase: FirebaseInteractor,
    private val settingsStorage: SettingsStorage,
    private val dispatcher: CoroutineDispatcher,
    private val composeErrorProcessor: ComposeErrorProcessor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a SignUpNameScreenViewModel from the same injected
     * instances. The cast to T is unchecked, so this factory only fits callers that ask for that
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SignUpNameScreenViewModel(updateProfileUseCase, firebase, settingsStorage, dispatcher, composeErrorProcessor) as T
}
