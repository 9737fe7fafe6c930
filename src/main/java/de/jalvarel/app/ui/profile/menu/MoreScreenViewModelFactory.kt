/*
 * Builds MoreScreenViewModel for a ViewModelProvider, holding every dependency and passing each
 * one through unchanged.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dependencies are taken in a different order from the view model constructor, so create
 * passes them by name.
 */
class MoreScreenViewModelFactory(
    private val logoutInteractor: LogoutInteractor,
    private val profileInteractor: ProfileInteractor,
    private val firebase: FirebaseInteractor,
    private val settingsStorage: SettingsStorage,
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val moreScreenOnboardingConfig: MoreScreenOnboardingConfig,
    private val dispatcher: CoroutineDispatcher,
    private val isDebuggable: Boolean,
    private val groupsInteractor: GroupsInteractor,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns a new MoreScreenViewModel for whatever modelClass is requested, cast unchecked to T.
     * The provider caches the result, so create runs once per store key.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MoreScreenViewModel(
            logoutInteractor = logoutInteractor,
            profileInteractor = profileInteractor,
            firebase = firebase,
            settingsStorage = settingsStorage,
            composeErrorProcessor = composeErrorProcessor,
            dispatcher = dispatcher,
            moreScreenOnboardingConfig = moreScreenOnboardingConfig,
            isDebuggable = isDebuggable,
            groupsInteractor = groupsInteractor
        ) as T
}
