/*
 * Supplies the main screen's view model to the lifecycle ViewModelProvider. The constructor keeps
 * every dependency, and each create call passes them positionally into a new MainViewModel along
 * with the device's API level.
 */
package de.jalvarel.app.ui.main

import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

import kotlinx.coroutines.CoroutineDispatcher

class MainViewModelFactory(
    private val profileInteractor: ProfileInteractor,
    private val settingsStorage: SettingsStorage,
    private val notificationHelper: NotificationHelper,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val notificationBus: NotificationBus,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val moreScreenOnboardingConfig: MoreScreenOnboardingConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: RemoteConfig,
    private val brazeWrapper: BrazeWrapper
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read, and the built MainViewModel is cast to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments must follow MainViewModel's constructor order. Unlike the injected values,
        // Build.VERSION.SDK_INT is read from the running device each time a view model is created.
        return MainViewModel(
            profileInteractor,
            settingsStorage,
            notificationHelper,
            errorsProcessor,
            firebase,
            notificationBus,
            postUpdateStreamUseCase,
            moreScreenOnboardingConfig,
            ioDispatcher,
            remoteConfig,
            brazeWrapper,
            Build.VERSION.SDK_INT
        ) as T
    }
}
