/*
 * Runs the partner delete request and exposes its progress and result as LiveData for the
 * controller. A loading flag brackets the request, and the returned profile is published once it
 * succeeds.
 */
package de.jalvarel.app.ui.profile.edit.partner.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class PartnerEditViewModel constructor(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    private val isLoading = MutableLiveData<Boolean>()
    val isLoadingLiveData: LiveData<Boolean> get() = isLoading

    val partnerDeleteLiveData = SingleLiveData<ProfileValue>()

    /**
     * Loading is set to true on subscribe and back to false after either success or error.
     * postValue delivers to the main thread whatever thread these callbacks run on, and failures
     * go to processError.
     */
    fun deletePartner() {
        addSubscription(
            profileInteractor.deletePartner()
                .doOnSubscribe { isLoading.postValue(true) }
                .doAfterTerminate { isLoading.postValue(false) }
                .subscribe(
                    { partnerDeleteLiveData.postValue(it) },
                    { processError(it) }
                )
        )
    }
}
