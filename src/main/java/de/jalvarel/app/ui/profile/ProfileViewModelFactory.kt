/*
 * Builds the profile screen's ViewModel from the interactors and use cases handed in from outside.
 * create ignores modelClass and always returns a new ProfileViewModel, cast unchecked to T. Each
 * call builds a separate instance over the same shared dependencies.
 */
package de.jalvarel.app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ProfileViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val neighbourInteractor: NeighbourInteractor,
    private val profileTagsEditUseCase: ProfileTagsEditUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The arguments are passed by position, so their order must match ProfileViewModel's
        // constructor.
        return ProfileViewModel(
            errorsProcessor,
            firebase,
            interactor,
            postUpdateNotifyUseCase,
            neighbourInteractor,
            profileTagsEditUseCase,
            postUpdateStreamUseCase
        ) as T
    }
}
