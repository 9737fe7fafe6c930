/*
 * Builds ResetPasswordViewModel instances for ViewModelProvider, passing the six dependencies held
 * by the factory straight through in constructor order.
 */
package de.jalvarel.app.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.registration.PasswordValidator
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher

class ResetPasswordViewModelFactory(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val loginInteractor: LoginInteractor,
    private val passwordValidator: PasswordValidator,
    private val profileService: ProfileService,
    private val settingsStorage: SettingsStorage,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and a ResetPasswordViewModel is always returned as T, so this factory
     * must only be used to request that ViewModel type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResetPasswordViewModel(
        composeErrorProcessor,
        loginInteractor,
        passwordValidator,
        profileService,
        settingsStorage,
        ioDispatcher
    ) as T
}
