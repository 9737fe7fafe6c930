/*
 * Sends invites for a post through the neighbour interactor and exposes the loading state and each
 * invited neighbour as live data.
 */
package de.jalvarel.app.ui.neighbour.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class InviteNeighboursViewModel(
        errorsProcessor: ErrorsProcessor,
        firebase: FirebaseInteractor,
        private val interactor: NeighbourInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Kept private and mutable; callers get the read-only view from isLoadingLiveData.
     */
    private val isLoading = MutableLiveData<Boolean>()
    val neighbourInviteLiveData = SingleLiveData<InvitableNeighbour>()

    /**
     * Subscribing sets loading true, and the flag is cleared after success or error. postValue
     * lets the stream emit from any thread. Errors go to processError, and the subscription is
     * registered so the base class can manage it.
     */
    fun invite(postId: String, neighbour: InvitableNeighbour) {
        interactor.inviteNeighbour(postId, neighbour)
                .doOnSubscribe { isLoading.postValue(true) }
                .doAfterTerminate { isLoading.postValue(false) }
                .subscribe(
                        { neighbourInviteLiveData.postValue(it) },
                        this::processError
                )
                .let { addSubscription(it) }
    }

    fun isLoadingLiveData(): LiveData<Boolean> = isLoading
}
