/*
 * Hands the view model provider a ContentCreatorViewModel built from the eleven dependencies the
 * factory holds. The constructor stores them, and create passes them on in a fixed order each time
 * the provider asks for an instance.
 */
package de.jalvarel.app.ui.contentcreator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.furly.SearchByUrlUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PublishPostUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

/**
 * The factory keeps these values only to forward them. Their order must match the positional
 * arguments in create, so a change on one side needs the same change on the other.
 */
class ContentCreatorViewModelFactory(
    private val useCase: PublishPostUseCase,
    private val userAgent: String,
    private val profileInteractor: ProfileInteractor,
    private val postInteractorCommon: PostInteractorCommon,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val searchByUrlUseCase: SearchByUrlUseCase,
    private val settingsStorage: SettingsStorage,
    private val brazeWrapper: BrazeWrapper,
    private val remoteConfig: RemoteConfig,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a ContentCreatorViewModel, so the result is only usable
     * when the provider asks for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The concrete view model can't be proven to be T at compile time, and with T erased, this
        // cast doesn't check the object against modelClass.
        @Suppress("UNCHECKED_CAST")
        return ContentCreatorViewModel(
            useCase,
            userAgent,
            profileInteractor,
            postInteractorCommon,
            getPostCategoryUseCase,
            searchByUrlUseCase,
            settingsStorage,
            brazeWrapper,
            remoteConfig,
            errorsProcessor,
            firebase
        ) as T
    }
}
