/*
 * Backs an account-editing form. load seeds the stored account data, and listenToChanges copies
 * trimmed form input into private fields, rerunning validate after each change so the view gets a
 * fresh EditAccountState. A zip code change also fetches matching cities and streets into their
 * own LiveData lists. onSaveClicked compares the fields with the loaded address: an address change
 * first raises a warning dialog and is only sent on a confirmed call, and fields left unchanged go
 * into the edit request as null. load must run before any input or save, since validation and
 * saving read the loaded data with a non-null assertion.
 */
package de.jalvarel.app.ui.account.edit

import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.account.settings.AccountData
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Starting gender value until load or the gender stream replaces it.
 */
private const val GENDER_UNKNOWN = 2

class EditAccountViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val settingsStorage: SettingsStorage,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase,
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * One-shot dialog events, so a dialog is shown once per save outcome or warning.
     */
    val liveDialogs = SingleLiveData<EditAccountDialog>()
    private val liveStateData = MutableLiveData<EditAccountState>()
    private val liveAccountData = MutableLiveData<EditAccountData>()
    private val mutableLiveCitiesData = MutableLiveData<List<String>>()
    private val mutableLiveStreetData = MutableLiveData<List<String>>()

    /**
     * Latest trimmed form values; they start empty, so zip, city, street and house number fail
     * validation until their streams emit.
     */
    private var zipCode: String = ""
    private var city: String = ""
    private var street: String = ""
    private var houseNum: String = ""
    private var gender: Int = GENDER_UNKNOWN
    /**
     * Handle of the latest city lookup, kept so a newer zip code can cancel the older request.
     */
    private var citiesDisposable: Disposable? = null

    /**
     * Falls back to a default state so the loading flag can be copied even before validate has
     * published anything.
     */
    private val screen get() = liveStateData.value ?: EditAccountState()

    fun load(accountData: AccountData) {
        liveAccountData.value = EditAccountData(
            name = accountData.name,
            addressData = accountData.addressData,
            salutationId = accountData.salutationId
        )
        // Seeding gender with the loaded salutation makes an untouched form count as no gender
        // change.
        gender = accountData.salutationId
    }

    fun listenToChanges(
        genderChanges: Observable<Int>,
        zipChanges: Observable<CharSequence>,
        locChanges: Observable<CharSequence>,
        streetChanges: Observable<CharSequence>,
        houseNumChanges: Observable<CharSequence>
    ) {
        // Every handler below stores its value first and then revalidates, so the published state
        // always reflects the newest input.
        addSubscription(
            genderChanges.subscribe(
                {
                    gender = it
                    validate()
                },
                { }
            )
        )
        addSubscription(
            zipChanges.subscribe(
                {
                    zipCode = it.trim().toString()
                    validate()
                    // Cities and streets are requested on every zip emission, not only valid ones;
                    // the loaders clear their lists when the zip is invalid.
                    loadCities(zipCode)
                    loadStreets(zipCode)
                },
                { }
            )
        )
        addSubscription(
            locChanges.subscribe(
                {
                    city = it.trim().toString()
                    validate()
                },
                { }
            )
        )
        addSubscription(
            streetChanges.subscribe(
                {
                    street = it.trim().toString()
                    validate()
                },
                { }
            )
        )
        addSubscription(
            houseNumChanges.subscribe(
                {
                    houseNum = it.trim().toString()
                    validate()
                },
                { }
            )
        )
    }

    private fun validate() {
        // FIXME: dependency on [accountData]
        val currentData = liveAccountData.value!!

        // Passes only when something differs from the loaded data: a new gender, or address fields
        // unlike the loaded address. With the same salutation and the same address it is false, so
        // the form stays invalid even if every field check passes.
        val genderValid = gender != currentData.salutationId || isChangeToAddressData()

        val isZipValid = InputUtils.isValidZipCode(zipCode)
        val isCityValid = InputUtils.isValid(city, 2)
        val isStreetValid = InputUtils.isValid(street, 2)
        val isHouseNumValid = InputUtils.isValid(houseNum, 1, 5)

        // All five checks must hold for isValid, while the per-field flags are published
        // separately for the view.
        val isValid = genderValid && isZipValid && isStreetValid && isCityValid && isHouseNumValid
        liveStateData.value =
            EditAccountState(isValid, isZipValid, isStreetValid, isCityValid, isHouseNumValid)
    }

    private fun loadCities(zipCode: String) {
        // Disposing first drops any pending result for the previous zip code, so a slow older
        // reply cannot replace the newer list.
        citiesDisposable?.dispose()
        if (!InputUtils.isValidZipCode(zipCode)) {
            mutableLiveCitiesData.postValue(emptyList())
            return
        }
        addSubscription(
            citiesForZipCodeUseCase.citiesFromZipCode(zipCode)
                .subscribe(
                    {
                        mutableLiveCitiesData.postValue(it.cities)
                    },
                    {
                        processError(it, true)
                    }
                )
                .also { citiesDisposable = it }
        )
    }

    /**
     * Same flow as loadCities: an invalid zip posts an empty list, and a valid one posts the
     * streets returned by the use case.
     */
    private fun loadStreets(zipCode: String) {
        if (!InputUtils.isValidZipCode(zipCode)) {
            mutableLiveStreetData.postValue(emptyList())
            return
        }
        addSubscription(
            streetsForZipCodeUseCase.streetsFromZipCode(zipCode)
                .subscribe(
                    {
                        mutableLiveStreetData.postValue(it.streets)
                    },
                    {
                        processError(it, true)
                    }
                )
        )
    }

    /**
     * With confirmAddressChanges false and a changed address, only the warning dialog is emitted;
     * a second call with true goes on to send the request.
     */
    fun onSaveClicked(confirmAddressChanges: Boolean = false) {
        val addressChange = isChangeToAddressData()
        if (!confirmAddressChanges && addressChange) {
            liveDialogs.value = EditAccountDialog.AddressChangeWarning
            return
        }

        // FIXME: dependency on [accountData]
        val currentData = liveAccountData.value!!

        // Gender is sent only when it differs from the loaded salutation, otherwise null.
        val gender = if (gender != currentData.salutationId) gender else null

        // address fields are only sent when the address was changed
        val zipCode = if (addressChange) zipCode else null
        val street = if (addressChange) street else null
        val city = if (addressChange) city else null
        val houseNum = if (addressChange) houseNum else null

        val request = UserProfileEditRequest(
            city = city,
            houseNumber = houseNum,
            salutationId = gender,
            street = street,
            zipCode = zipCode
        )

        // The loading flag is set on subscribe and cleared after success or error; copying the
        // current state keeps its validation flags.
        addSubscription(
            profileInteractor.editProfile(request)
                .doOnSubscribe { liveStateData.value = screen.copy(isLoading = true) }
                .doAfterTerminate { liveStateData.value = screen.copy(isLoading = false) }
                .map(::mapToScreen)
                .subscribe(
                    {
                        // After an address change the loaded data is left as is, a dialog is shown
                        // and the landing screen setting is stored as 3. Otherwise the mapped
                        // response replaces the account data, so later validation compares against
                        // the saved values.
                        if (addressChange) {
                            liveDialogs.value = EditAccountDialog.AddressChanged
                            settingsStorage.landingScreen = 3
                        } else {
                            liveAccountData.value = it
                            liveDialogs.value = EditAccountDialog.AccountChanged
                        }
                    },
                    { processError(it) }
                )
        )
    }

    /**
     * Joins first and last name with one space, for example "Ana" and "Ruiz" give "Ana Ruiz".
     */
    private fun mapToScreen(value: ProfileValue): EditAccountData {
        return EditAccountData(
            name = value.firstName + " " + value.lastName,
            addressData = value.addressData,
            salutationId = value.salutationId
        )
    }

    /**
     * Builds an AddressData from the current fields in the order street, house number, zip, city
     * and compares it with the loaded address using !=, so the result follows AddressData's
     * equals.
     */
    private fun isChangeToAddressData(): Boolean {
        return AddressData(
            street,
            houseNum,
            zipCode,
            city
        ) != liveAccountData.value!!.addressData
    }

    fun logout() {
        logoutInteractor.logout()
    }

    /**
     * These accessors return the mutable LiveData objects themselves, so callers can also set
     * their values.
     */
    fun liveAccountData(): MutableLiveData<EditAccountData> = liveAccountData

    fun liveCitiesData(): MutableLiveData<List<String>> = mutableLiveCitiesData

    fun liveScreenData(): MutableLiveData<EditAccountState> = liveStateData

    fun liveStreetsData(): MutableLiveData<List<String>> = mutableLiveStreetData
}
