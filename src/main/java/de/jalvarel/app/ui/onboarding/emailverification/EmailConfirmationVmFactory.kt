/*
 * Builds the email confirmation ViewModel through ViewModelProvider by handing the six injected
 * dependencies straight to its constructor.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase
import de.jalvarel.app.business.onboarding.ReRequestEmailConfirmationLinkUseCase
import de.jalvarel.app.business.profile.GetLandingScreenUseCase
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class EmailConfirmationVmFactory(
    private val confirmEmailUseCase: ConfirmEmailUseCase,
    private val reRequestEmailConfirmationLinkUseCase: ReRequestEmailConfirmationLinkUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val settingsStorage: SettingsStorage,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getLandingScreenUseCase: GetLandingScreenUseCase,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns an EmailConfirmationViewModel, so the unchecked cast
     * only surfaces a mismatch when the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, and settingsStorage comes after updateProfileUseCase here,
        // unlike the factory's own constructor, so this order must follow the ViewModel's
        // parameter list.
        return EmailConfirmationViewModel(
            confirmEmailUseCase,
            reRequestEmailConfirmationLinkUseCase,
            composeErrorProcessor,
            updateProfileUseCase,
            settingsStorage,
            getLandingScreenUseCase,
        ) as T
    }
}
