/*
 * Relays the shared place view model's info to this screen. Once the shared view model is loaded,
 * each non-null info value is reposted into infoLiveData, which the controller observes.
 */
package de.jalvarel.app.ui.poi.info

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.DependentViewModel
import de.jalvarel.app.ui.poi.profile.InfoScreen
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel

class PoiInfoViewModel(errorsProcessor: ErrorsProcessor, firebase: FirebaseInteractor)
    : DependentViewModel<PoiSharedViewModel>(errorsProcessor, firebase) {


    val infoLiveData = MutableLiveData<InfoScreen>()

    override fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, arguments: Bundle?) {
        // postValue lets the shared data fire from any thread, and skipping null keeps the last
        // info.
        sharedViewModel?.liveInfoData?.observe(lifecycleOwner, Observer { info ->
            if (info != null) {
                infoLiveData.postValue(info)
            }
        })
    }
}
