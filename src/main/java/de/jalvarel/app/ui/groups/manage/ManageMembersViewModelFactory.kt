/*
 * Supplies the ViewModel provider with a ManageMembersViewModel built from the four dependencies
 * passed to this factory.
 */
package de.jalvarel.app.ui.groups.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ManageMembersViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds a new ManageMembersViewModel for every call, whatever modelClass is requested, so the
     * cast to T cannot be checked by the compiler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ManageMembersViewModel(
        errorsProcessor, firebase, interactor, postUpdates
    ) as T

}
