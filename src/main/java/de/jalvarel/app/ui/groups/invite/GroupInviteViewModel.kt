/*
 * Sends a group invitation through GroupsInteractor and turns each success into a single-delivery
 * NeighbourInvited event. Failures go to processError, and addSubscription hands the subscription
 * to BaseViewModel.
 */
package de.jalvarel.app.ui.groups.invite

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class GroupInviteViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    private val liveInvitationData = SingleLiveData<NeighbourInvited>()

    /**
     * The interactor takes the neighbour id first and the group id second, the reverse of this
     * method's parameters.
     */
    fun invite(groupId: String, neighbourID: String) {
        addSubscription(
            interactor.invite(neighbourID, groupId).subscribe({
                liveInvitationData.postValue(NeighbourInvited(neighbourID))
            }, {
                processError(it)
            })
        )
    }

    fun liveInvitation(): SingleLiveData<NeighbourInvited> = liveInvitationData
}
