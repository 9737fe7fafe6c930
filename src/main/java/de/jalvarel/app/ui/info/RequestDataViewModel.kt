/*
 * Starts a data request through the use case and publishes each resulting RequestDataState as
 * read-only LiveData for the screen. Failures skip the LiveData and go to the base class's
 * processError.
 */
package de.jalvarel.app.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.info.RequestDataState
import de.jalvarel.app.business.info.RequestDataUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class RequestDataViewModel(
    private val useCase: RequestDataUseCase,
    firebase: FirebaseInteractor,
    errorsProcessor: ErrorsProcessor
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Written only through postValue, which may be called from any thread, so the use case's
     * callbacks need not run on the main thread.
     */
    private val liveData = MutableLiveData<RequestDataState>()

    fun request() {
        useCase.request()
            .subscribe({
                liveData.postValue(it)
            }, {
                processError(it)
            })
            .also { addSubscription(it) }
    }

    /**
     * Returned as the read-only type so observers cannot push states.
     */
    fun getData(): LiveData<RequestDataState> = liveData
}
