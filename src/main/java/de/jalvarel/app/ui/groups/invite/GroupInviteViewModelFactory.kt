/*
 * Builds GroupInviteViewModel from its three injected dependencies. create ignores modelClass and
 * casts, so it must only be asked for GroupInviteViewModel, as the controller does.
 */
package de.jalvarel.app.ui.groups.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupInviteViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GroupInviteViewModel(errorsProcessor, firebase, interactor) as T
}
