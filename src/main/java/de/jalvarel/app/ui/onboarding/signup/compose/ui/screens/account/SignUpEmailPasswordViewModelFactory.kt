/*
 * Creates SignUpEmailPasswordViewModel from dependencies held by the factory, so ViewModelProvider
 * can build a view model that needs constructor arguments. create ignores which class is requested
 * and returns this view model cast to T.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.registration.RegisterUserUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class SignUpEmailPasswordViewModelFactory(
    private val validation: AccountValidation,
    private val registerUserUseCase: RegisterUserUseCase,
    private val firebase: FirebaseInteractor,
    private val attributionReporter: AttributionReporter,
    private val settingsStorage: SettingsStorage,
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val remoteConfig: RemoteConfig
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast holds only when modelClass is SignUpEmailPasswordViewModel. The arguments follow
     * the view model's constructor order, which puts remoteConfig before composeErrorProcessor,
     * unlike this factory's constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SignUpEmailPasswordViewModel(
            validation,
            registerUserUseCase,
            firebase,
            attributionReporter,
            settingsStorage,
            remoteConfig,
            composeErrorProcessor
        ) as T
}
