/*
 * Lets ViewModelProvider build ControllerHostViewModel from the five dependencies passed to this
 * factory's constructor.
 */
package de.jalvarel.app.ui.common.controllerhost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ControllerHostViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsStorage: SettingsStorage,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns a ControllerHostViewModel cast to T. This factory must only
     * be used to request that class, since any other type fails once the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ControllerHostViewModel(
            errorsProcessor,
            firebaseInteractor,
            profileInteractor,
            settingsStorage,
            postUpdateStreamUseCase
        ) as T
    }
}
