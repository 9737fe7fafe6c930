/*
 * Builds a ThemedFeedViewModel from five dependencies held by the factory, so the view model can
 * take constructor arguments that a no-argument factory could not supply.
 */
package de.jalvarel.app.themes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.business.themes.GetThemedFeedUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ThemeFeedViewModelFactory(
    private val getThemedFeedUseCase: GetThemedFeedUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val settingsStorage: SettingsStorage,
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not inspected: each call creates a new ThemedFeedViewModel from the same held
     * dependencies and casts it to T, hence the suppressed warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ThemedFeedViewModel(
            getThemedFeedUseCase,
            settingsStorage,
            postUpdateStreamUseCase,
            errorsProcessor,
            firebaseInteractor
        ) as T
}
