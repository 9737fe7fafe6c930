/*
 * Builds OwnFeedViewModel from four injected dependencies, which is why it is used instead of the
 * default no-argument factory.
 */
package de.jalvarel.app.ui.ownfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class OwnFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val ownFeedUseCase: GetOwnFeedUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns an OwnFeedViewModel whatever modelClass is requested, so callers must ask for
     * OwnFeedViewModel. The arguments go in the constructor's order, with postUpdateStreamUseCase
     * before ownFeedUseCase.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OwnFeedViewModel(errorsProcessor, firebase, postUpdateStreamUseCase, ownFeedUseCase) as T
}
