/*
 * Supplies GroupMembersViewModel to ViewModelProvider, passing along the four dependencies the
 * factory received, because the default no-argument factory cannot fill constructor parameters.
 */
package de.jalvarel.app.ui.groups.members

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupMembersViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val interactor: GroupsInteractor,
        private val postUpdates: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds GroupMembersViewModel, so the unchecked cast holds only
     * when that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupMembersViewModel(errorsProcessor, firebase, interactor, postUpdates) as T
    }

}
