/*
 * Drives a neighbourhood-selection screen by loading the profile once and turning switch toggles
 * into profile edits. load() posts whether the map can be shown, then fetches the profile, maps it
 * to a display value and posts that value, clearing progress afterwards. listenToHoodHoodUpdates()
 * combines the holders' switch states into a list of checked ids. It drops the first value,
 * debounces the rest, and sends each as an edit request. Each successful edit posts its result to
 * the same LiveData that load() fills.
 */
package de.jalvarel.app.ui.hood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.hood.maps.toHoodHoodViewModel
import de.jalvarel.app.business.model.HoodHoodDisplayValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.GoogleServicesAvailability

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HoodHoodViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val googleServicesAvailability: GoogleServicesAvailability,
    private val schedulers: RxSchedulers2
) : BaseViewModel(errorsProcessor, firebase) {
    /**
     * Exposed read-only through liveData(); the load and every successful edit post here, so the
     * latest result is what observers see.
     */
    private val mutableLiveData = MutableLiveData<HoodHoodDisplayValue>()
    val enableSwitchesLiveDate = SingleLiveData<Boolean>()
    val displayMapLiveDate = SingleLiveData<Boolean>()
    val showProgressLiveDate = SingleLiveData<Boolean>()

    fun load() {
        // Posted before the fetch starts, so the map decision does not wait on the network.
        displayMapLiveDate.postValue(googleServicesAvailability.availability)
        addSubscription(
            interactor.getProfileSingle()
                .map { data -> data.toHoodHoodViewModel() }
                .doAfterTerminate { showProgressLiveDate.postValue(false) }
                .subscribe(
                    { data -> mutableLiveData.postValue(data) },
                    { e -> processError(e) }
                )
        )
    }

    fun listenToHoodHoodUpdates(hoods: List<HoodViewHolder>) {
        // A failed edit never reaches the error handler here, because editProfile reports it and
        // onErrorComplete turns it into an empty result, so this subscription keeps listening.
        addSubscription(
            updateHoodHoods(hoods)
                .map { data -> data.toHoodHoodViewModel() }
                .subscribe(
                    { data -> data?.let { mutableLiveData.postValue(it) } },
                    { e -> processError(e) }
                )
        )
    }

    private fun updateHoodHoods(hoods: List<HoodViewHolder>): Observable<ProfileValue> {
        // Only the state that stands 1000 ms after the last toggle is sent; flipping three
        // switches within one second produces one request carrying all three states.
        return hoodIdsObservable(hoods)
            .skip(1) // skip the initial switch states, they are not a user update
            .debounce(1000, TimeUnit.MILLISECONDS, schedulers.ui)
            .map(this::buildUpdateRequest)
            .flatMapMaybe { request -> editProfile(request).toMaybe().onErrorComplete() }
    }

    /**
     * doOnError reports the failure here, because updateHoodHoods then drops it with
     * onErrorComplete.
     */
    private fun editProfile(request: UserProfileEditRequest): Single<ProfileValue> {
        return interactor.editProfile(request)
            .doOnSubscribe { enableView(false) }
            .doFinally { enableView(true) }
            .doOnError(this::processError)
    }

    private fun hoodIdsObservable(hoods: List<HoodViewHolder>): Observable<List<String>> {
        // combineLatest emits only once every switch has emitted, and checkedChanges emits the
        // current state on subscribe, so the first list holds the initial states.
        return Observable.combineLatest(getSwitches(hoods)) { values ->
            val checkedHoodIds: MutableList<String> = mutableListOf()
            for (index in values.indices) {
                // values follow the order built by getSwitches, which is the order of hoods, so
                // values[index] belongs to hoods[index].
                val isChecked = (values[index] as Boolean)
                // Rows without an id are left out even when checked; ids a, b, null with switches
                // on, off, on give [a].
                hoods[index].id?.let { hoodId ->
                    if (isChecked) {
                        checkedHoodIds.add(hoodId)
                    }
                }
            }
            checkedHoodIds
        }
    }

    /**
     * Switches stay disabled and progress visible from subscription until the edit finishes.
     */
    private fun enableView(enabled: Boolean) {
        enableSwitchesLiveDate.postValue(enabled)
        showProgressLiveDate.postValue(!enabled)
    }

    /**
     * Carries the full set of checked ids, not only the switch that changed.
     */
    private fun buildUpdateRequest(selectedHoodIds: List<String>) =
        UserProfileEditRequest(
            externalNeighbourHoods = selectedHoodIds
        )

    private fun getSwitches(hoods: List<HoodViewHolder>): MutableList<Observable<Boolean>> {
        val result = ArrayList<Observable<Boolean>>(hoods.size)
        hoods.forEach { hood ->
            result.add(hood.getSwitchObservable())
        }
        return result
    }

    fun liveData(): LiveData<HoodHoodDisplayValue> {
        return mutableLiveData
    }
}
