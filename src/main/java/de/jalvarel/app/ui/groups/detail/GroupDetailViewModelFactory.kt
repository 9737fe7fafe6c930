/*
 * Builds a GroupDetailViewModel from the four dependencies it holds, for use with
 * ViewModelProvider.
 */
package de.jalvarel.app.ui.groups.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupDetailViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and the result is cast to T, so callers must request
     * GroupDetailViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GroupDetailViewModel(errorsProcessor, firebase, interactor, postUpdates) as T
}
