/*
 * Builds a GroupFeedViewModel from the five injected dependencies, passing them to its constructor
 * in that order.
 */
package de.jalvarel.app.ui.groups.groupfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.groups.GroupFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val groupFeedUseCase: GroupFeedUseCase,
    private val interactor: GroupsInteractor,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never inspected, so every request returns a GroupFeedViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupFeedViewModel(
            errorsProcessor, firebase, groupFeedUseCase, interactor, postUpdateUseCase
        ) as T
    }
}
