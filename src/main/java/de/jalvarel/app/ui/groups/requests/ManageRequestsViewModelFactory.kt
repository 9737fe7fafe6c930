/*
 * Builds a ManageRequestsViewModel from four dependencies held by the constructor whenever a
 * ViewModelProvider asks this factory for one.
 */
package de.jalvarel.app.ui.groups.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ManageRequestsViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted, so every call returns a new ManageRequestsViewModel made from
     * the same four dependencies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        ManageRequestsViewModel(errorsProcessor, firebase, interactor, postUpdates) as T
}
