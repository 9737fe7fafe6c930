/*
 * Sends a partner request for a profile id and exposes the outcome in three ways: a loading flag
 * for progress UI, a single-delivery event carrying the returned ProfileValue, and errors routed
 * to the base class's processError. Each call registers its subscription through addSubscription.
 */
package de.jalvarel.app.ui.profile.edit.partner.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class PartnerSearchViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor
) : BaseViewModel(errorsProcessor, firebase) {
    val partnerConfirmedLiveData: SingleLiveData<ProfileValue> = SingleLiveData()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun isLoadingLiveData(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * Loading becomes true on subscribe and false after either success or error, so the flag
     * always clears. postValue lets this run from any thread.
     */
    fun confirmPartnerRequest(id: String) {
        addSubscription(
            interactor.sendPartnerRequest(id)
                .doOnSubscribe { isLoading.postValue(true) }
                .doAfterTerminate { isLoading.postValue(false) }
                .subscribe({
                    partnerConfirmedLiveData.postValue(it)
                }, {
                    processError(it)
                })
        )
    }
}
