/*
 * Backs a form for changing a person's name and address. The view reports each field edit to a
 * validate method, which updates the BlockChangeDetailsScreen state and recomputes whether submit
 * is enabled. A zip-code edit also starts city and street lookups, whose results are published as
 * separate lists. On submit, only changed fields are sent to ProfileInteractor, and only if a full
 * address or both names changed; otherwise the suspicion correction is declined through
 * OnboardingInteractor. Outcomes are posted as BlockChangeDetailsDialogs events, and every Rx
 * subscription is handed to addSubscription.
 */
package de.jalvarel.app.ui.block.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.disposables.Disposable

class BlockChangeDetailsViewModel(
    errorsProcesor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val onboardingInteractor: OnboardingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase
) : BaseViewModel(errorsProcesor, firebase) {

    /**
     * Snapshot of the form's values; submit receives both the edited values and the values the
     * form started with, and only the differences are sent.
     */
    data class SubmitData(
        val firstName: String,
        val lastName: String,
        val addressData: AddressData
    )

    private val mutableLiveScreenData = MutableLiveData<BlockChangeDetailsScreen>()
    private val mutableLiveCitiesData = MutableLiveData<List<String>>()
    private val mutableLiveStreetData = MutableLiveData<List<String>>()
    /**
     * Holds the most recent city lookup, so a new zip code cancels the older request before its
     * result can replace the list for the newer code.
     */
    private var citiesDisposable: Disposable? = null
    val liveDataDialogs = SingleLiveData<BlockChangeDetailsDialogs>()

    init {
        // Seeds the screen state, because the validate methods dereference value with !! and would
        // otherwise throw a NullPointerException on the first edit.
        mutableLiveScreenData.value = BlockChangeDetailsScreen()
    }

    fun submit(currentData: SubmitData, initialData: SubmitData) {
        // The elvis branch runs only when editProfileRequest returns null, because the let block
        // ends in also and yields a non-null Disposable. With no usable change the profile is left
        // untouched and the suspicion correction is declined instead, which also ends in the
        // Submitted dialog.
        editProfileRequest(currentData, initialData)?.let { editProfileRequest ->
            profileInteractor.editProfile(editProfileRequest)
                .doOnSubscribe {
                    // Loading is flagged as soon as the request is subscribed; copy keeps the
                    // current validation flags and enableSubmit.
                    mutableLiveScreenData.postValue(mutableLiveScreenData.value?.copy(
                        isLoading = true
                    ))
                }
                .subscribe({ profile ->
                    if (profile.addressData ==
                        AddressData("XXX", "XXX", "00000", "deletedcity")
                    ) { // placeholder address in the response means the address was changed
                        liveDataDialogs.postValue(BlockChangeDetailsDialogs.AddressChanged)
                    } else {
                        liveDataDialogs.postValue(BlockChangeDetailsDialogs.Submitted)
                    }
                }, { error ->
                    mutableLiveScreenData.postValue(mutableLiveScreenData.value?.copy(
                        isLoading = false
                    ))
                    // isLoading is cleared first so the form is editable again before the error
                    // reaches BaseViewModel.
                    processError(error)
                })
                .also { disposable -> addSubscription(disposable) }
        } ?:
        onboardingInteractor.declineSuspicionCorrection()
            .subscribe({
                liveDataDialogs.postValue(BlockChangeDetailsDialogs.Submitted)
            }, { error ->
                processError(error)
            })
            .also { disposable -> addSubscription(disposable) }
    }

    private fun loadCities(zipCode: String) {
        // Cancelled before the validity check, so an invalid zip code also stops a pending lookup
        // for the previous code, and the list is then emptied.
        citiesDisposable?.dispose()
        if (InputUtils.isValidZipCode(zipCode)) {
            citiesForZipCodeUseCase.citiesFromZipCode(zipCode)
                .subscribe({ result ->
                    mutableLiveCitiesData.postValue(result.cities)
                }, { error ->
                    processError(error)
                })
                .also { disposable ->
                    citiesDisposable = disposable
                    addSubscription(disposable)
                }
        } else {
            mutableLiveCitiesData.postValue(emptyList())
        }
    }

    private fun loadStreets(zipCode: String) {
        if (InputUtils.isValidZipCode(zipCode)) {
            streetsForZipCodeUseCase.streetsFromZipCode(zipCode)
                .subscribe({ result ->
                    mutableLiveStreetData.postValue(result.streets)
                }, { error ->
                    processError(error)
                })
                .also { disposable ->
                    addSubscription(disposable)
                }
        } else {
            mutableLiveStreetData.postValue(emptyList())
        }
    }

    fun validateFirstName(firstName: String) {
        // Each validate method changes one flag on a copy of the current state; validateSubmit
        // then recomputes enableSubmit and sets the value synchronously, so these methods must run
        // on the main thread.
        validateSubmit(mutableLiveScreenData.value!!.copy(firstnameValid = InputUtils.isValidName(firstName)))
    }

    fun validateLastName(lastName: String) {
        validateSubmit(mutableLiveScreenData.value!!.copy(lastnameValid = InputUtils.isValidName(lastName)))
    }

    fun validateCity(city: String) {
        validateSubmit(mutableLiveScreenData.value!!.copy(cityValid = InputUtils.isValid(city, 2)))
    }

    fun validateStreet(street: String) {
        validateSubmit(mutableLiveScreenData.value!!.copy(streetValid = InputUtils.isValid(street, 2)))
    }

    fun validateHouseNumber(houseNumber: String) {
        validateSubmit(mutableLiveScreenData.value!!.copy(
            houseNumberValid = InputUtils.isValid(houseNumber, 1,
                    5)
        ))
    }

    fun validateZipCode(zipCode: String) {
        validateSubmit(
            mutableLiveScreenData.value!!.copy(
                zipCodeValid = InputUtils.isValidZipCode(zipCode)
            )
        )

        // Lookups run on every zip edit, valid or not; each loader itself decides whether to query
        // or to clear its list.
        loadCities(zipCode)
        loadStreets(zipCode)
    }

    private fun validateSubmit(screenData: BlockChangeDetailsScreen) {
        // For example, if five flags are true and zipCodeValid is false, enableSubmit is false;
        // the next valid zip edit turns it true.
        mutableLiveScreenData.value =
            screenData.copy(
                enableSubmit = screenData.firstnameValid &&
                        screenData.lastnameValid &&
                        screenData.zipCodeValid &&
                        screenData.streetValid &&
                        screenData.cityValid &&
                        screenData.houseNumberValid
            )
    }

    /**
     * Each field is null when unchanged, and the request is kept only if all four address fields
     * changed or both names changed. Example: initial Anna Berg and current Anna Kurz give
     * firstname null and lastname "Kurz"; neither condition holds, so null is returned. Changing
     * only the zip code also yields null, because city, street and house number stay null.
     */
    private fun editProfileRequest(data: SubmitData, initialData: SubmitData) =
        UserProfileEditRequest(
            zipCode = data.addressData.zipCode
                .takeIf { it != initialData.addressData.zipCode },
            city = data.addressData.city
                .takeIf { it != initialData.addressData.city },
            street = data.addressData.street
                .takeIf { it != initialData.addressData.street },
            houseNumber = data.addressData.houseNumber
                .takeIf { it != initialData.addressData.houseNumber },
            firstname = data.firstName
                .takeIf { it != initialData.firstName },
            lastname = data.lastName
                .takeIf { it != initialData.lastName }
        ).takeIf {
            (it.zipCode != null && it.city != null && it.street != null && it.houseNumber != null) ||
                    (it.firstname != null && it.lastname != null)
        }

    fun logout() {
        logoutInteractor.logout()
        // Posted after LogoutInteractor.logout has been called, so the screen can react to the
        // logout.
        liveDataDialogs.postValue(BlockChangeDetailsDialogs.Logout)
    }

    fun liveCitiesData(): LiveData<List<String>> = mutableLiveCitiesData

    fun liveScreenData(): LiveData<BlockChangeDetailsScreen> = mutableLiveScreenData

    fun liveStreetsData(): LiveData<List<String>> = mutableLiveStreetData

    /**
     * One-time outcomes posted to liveDataDialogs: Logout comes from logout, while AddressChanged
     * and Submitted come from submit.
     */
    sealed class BlockChangeDetailsDialogs {
        object Logout : BlockChangeDetailsDialogs()
        object AddressChanged : BlockChangeDetailsDialogs()
        object Submitted : BlockChangeDetailsDialogs()
    }
}
