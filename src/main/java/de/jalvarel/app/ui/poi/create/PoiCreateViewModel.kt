/*
 * Collects the input for creating a place into one immutable PoiCreateScreen snapshot held in
 * screenData, and publishes it to the view. Text streams from the edit fields, category choices
 * and a picked location each read the current snapshot through screenDataValue and assign a
 * modified copy, so the latest snapshot always carries every field entered so far. A zip code
 * change also starts city and street lookups, whose results go out on their own LiveData streams
 * rather than in the snapshot. create() checks the name, builds a request from the snapshot and
 * reports the outcome back into it as a created place, a duplicate-title flag or a general error.
 * The view binds its fields through the bind methods and drops those subscriptions again with
 * unbindTextView.
 */
package de.jalvarel.app.ui.poi.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.model.isValid
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.common.InputUtils
import de.jalvarel.app.ui.poi.create.location.PoiLocationTarget
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.Pair
import android.content.Context
import de.jalvarel.app.ui.poi.create.categories.label

/**
 * Implements PoiLocationTarget so a location picker can push coordinates and an address into the
 * form through setLocation.
 */
class PoiCreateViewModel(
        errorsProcessor: ErrorsProcessor,
        firebase: FirebaseInteractor,
        private val profileInteractor: ProfileInteractor,
        private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
        private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase,
        private val createPlaceUseCase: UnclaimedProfileCreateUseCase
) : BaseViewModel(errorsProcessor, firebase), PoiLocationTarget {

    /**
     * Holds only the edit-field subscriptions, kept apart from those passed to addSubscription, so
     * unbindTextView can drop the view bindings without touching lookups or an upload in progress.
     */
    private val viewBindingsDisposables = CompositeDisposable()

    private var previousAction = 0
    /**
     * Handle of the latest city lookup, kept so the next zip code can cancel it before a slower
     * earlier response overwrites the newer city list.
     */
    private var citiesDisposable: Disposable? = null

    private val screenData = MutableLiveData<PoiCreateScreen>()

    private val mutableLiveCitiesData = MutableLiveData<List<String>>()
    private val mutableLiveAddressData = MutableLiveData<AddressData>()
    private val mutableLiveStreetData = MutableLiveData<List<String>>()

    /**
     * Every bind method trims the text and drops repeats, so typing a trailing space emits nothing
     * new; editing the name also clears both name errors so they vanish as soon as the user types.
     */
    fun bindEditTextName(textChanges: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                textChanges.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                { screenData.value = screenDataValue.copy(name = it, nameTooShortOrTooLong = false, duplicatePoi = false) },
                                { processError(it) }
                        )
        )
    }

    fun bindEditTextZip(textChanges: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                textChanges.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                {
                                    // The zip code is stored first and then drives both lookups;
                                    // for example, an invalid partial zip posts empty street and
                                    // city lists, clearing earlier suggestions.
                                    val addressData = screenDataValue.addressData
                                    screenData.value = screenDataValue.copy(addressData = addressData.copy(zipCode = it))
                                    loadStreets(it)
                                    loadCities(it)
                                },
                                { processError(it) }
                        )
        )
    }

    fun bindEditTextStreet(textChanges: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                textChanges.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                {
                                    val addressData = screenDataValue.addressData
                                    screenData.value = screenDataValue.copy(addressData = addressData.copy(street = it))
                                },
                                { processError(it) }
                        )
        )
    }

    fun bindEditTextCity(textChanges: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                textChanges.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                {
                                    val addressData = screenDataValue.addressData
                                    screenData.value = screenDataValue.copy(addressData = addressData.copy(city = it))
                                },
                                { processError(it) }
                        )
        )
    }

    fun bindEditTextHouseNr(textChanges: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                textChanges.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                {
                                    val addressData = screenDataValue.addressData
                                    screenData.value = screenDataValue.copy(addressData = addressData.copy(houseNumber = it))
                                },
                                { processError(it) }
                        )
        )
    }

    /**
     * The two additional address lines are separate streams with separate subscriptions, so each
     * updates only its own field.
     */
    fun bindAdditionalAddressText(additional1: Observable<CharSequence>, additional2: Observable<CharSequence>) {
        viewBindingsDisposables.add(
                additional1.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                { screenData.value = screenDataValue.copy(additionalAddress1 = it) },
                                { processError(it) }
                        )
        )
        viewBindingsDisposables.add(
                additional2.map { it.toString().trim() }
                        .distinctUntilChanged()
                        .subscribe(
                                { screenData.value = screenDataValue.copy(additionalAddress2 = it) },
                                { processError(it) }
                        )
        )
    }

    private fun loadCities(zipCode: String) {
        // Disposing before the validity check means that even an invalid zip cancels a pending
        // lookup for the previous one.
        citiesDisposable?.dispose()
        // Only a zip accepted by InputUtils.isValidZipCode reaches the use case; postValue is used
        // because the result may arrive off the main thread.
        if (InputUtils.isValidZipCode(zipCode)) {
            addSubscription(citiesForZipCodeUseCase.citiesFromZipCode(zipCode)
                    .subscribe(
                            {
                                mutableLiveCitiesData.postValue(it.cities)
                            },
                            { processError(it) }
                    )
                    .also { citiesDisposable = it }
            )
        } else {
            mutableLiveCitiesData.postValue(emptyList())
        }
    }

    private fun loadStreets(zipCode: String) {
        // Same validation as loadCities, but with no stored handle, so an earlier street lookup is
        // not cancelled when the zip changes.
        if (InputUtils.isValidZipCode(zipCode)) {
            addSubscription(streetsForZipCodeUseCase.streetsFromZipCode(zipCode)
                    .subscribe(
                            { mutableLiveStreetData.postValue(it.streets) },
                            { processError(it) }
                    )
            )
        } else {
            mutableLiveStreetData.postValue(emptyList())
        }
    }

    /**
     * Publishes the profile's address only when it passes isValid; the empty error handler means a
     * failed profile load leaves the address stream without a value and shows no error.
     */
    fun loadUserAddressData() {
        addSubscription(
            profileInteractor.getProfileSingle().subscribe({ viewModel ->
                if (viewModel.addressData.isValid) {
                    mutableLiveAddressData.postValue(viewModel.addressData)
                }
            }, {})
        )
    }

    fun unbindTextView() {
        // clear() disposes the bindings but leaves the container usable, so the bind methods can
        // be called again when the view is recreated.
        viewBindingsDisposables.clear()
    }

    /**
     * Change the currently selected first level of category, keeping the tier2 if possible
     */
    fun setTier1(tier1: PlaceCategory) {
        // The current second-level value survives only if it belongs to the chosen kind:
        // Business(x) plus BUSINESS keeps x, while switching to ORGANIZATION yields Organization()
        // with no second level.
        val tier2 = screenDataValue.category?.tier2
        screenData.value = screenDataValue.copy(
            category = when (tier1) {
                PlaceCategory.BUSINESS -> if (tier2 is BusinessCategory) PlaceCategoryValue.Business(tier2) else PlaceCategoryValue.Business()
                PlaceCategory.ORGANIZATION -> if (tier2 is OrganizationCategory) PlaceCategoryValue.Organization(tier2) else PlaceCategoryValue.Organization()
                PlaceCategory.SPECIAL_PLACE -> if (tier2 is SpecialPlaceCategory) PlaceCategoryValue.SpecialPlace(tier2) else PlaceCategoryValue.SpecialPlace()
            }
        )
    }

    /**
     * Each tier2 setter replaces the whole category with the matching kind, so picking a second
     * level also fixes the first level.
     */
    fun setBusinessTier2(tier2: BusinessCategory) {
        screenData.value = screenDataValue.copy(
            category = PlaceCategoryValue.Business(tier2)
        )
    }

    fun setOrganizationTier2(tier2: OrganizationCategory) {
        screenData.value = screenDataValue.copy(
            category = PlaceCategoryValue.Organization(tier2)
        )
    }

    fun setSpecialPlaceTier2(tier2: SpecialPlaceCategory) {
        screenData.value = screenDataValue.copy(
            category = PlaceCategoryValue.SpecialPlace(tier2)
        )
    }

    /**
     * Replaces the whole address with the picked one, overwriting any typed zip, street, city or
     * house number; it does not start the city or street lookups.
     */
    override fun setLocation(location: Pair<Coordinates, AddressData>) {
        val (locationCoordinates, locationAddress) = location
        screenData.value = screenDataValue.copy(coordinates = locationCoordinates, addressData = locationAddress)
    }

    fun setIsClaimed(isClaimed: Boolean) {
        screenData.value = screenDataValue.copy(isClaimed = isClaimed)
    }

    fun create() {
        // Only the name is checked here, against the bounds 2 and 250 via InputUtils.isValid; on
        // failure the flag is set and no request is sent.
        if (!InputUtils.isValid(screenDataValue.name, 2, 250)) {
            screenData.value = screenDataValue.copy(nameTooShortOrTooLong = true)
            return
        }

        // doOnSubscribe raises isUploading before the request runs, and both callbacks lower it
        // again, so the flag follows the request's lifetime.
        addSubscription(
            createPlaceUseCase.createPlace(getPlaceCreateRequest())
                .doOnSubscribe { setIsUploading() }
                .subscribe(
                    { place: PoiProfileValue.UnclaimedProfileValue ->
                        screenData.value = screenDataValue.copy(createdPlace = place, isUploading = false)
                    },
                    { throwable: Throwable ->
                        screenData.value = screenDataValue.copy(isUploading = false)
                        // The error is first classified without telling the user, so a taken title
                        // can be shown as a field error instead of a general message.
                        val errorType = processErrorWithoutNotifyingUser(throwable)
                        // The API key "title:taken" maps to duplicatePoi, which the next edit of
                        // the name clears; every other error goes through processError.
                        if (errorType is ErrorType.ApiError && errorType.apiErrorKey == "title:taken") {
                            screenData.value = screenDataValue.copy(duplicatePoi = true)
                        } else {
                            processError(throwable)
                        }
                    }
                )
        )
    }

    /**
     * Falls back to a fresh PoiCreateScreen when nothing has been assigned yet, so the first
     * update of any field starts from default values.
     */
    private val screenDataValue: PoiCreateScreen
        get() = screenData.value ?: PoiCreateScreen()

    /**
     * Reads the snapshot once so all request fields come from the same state; the category may be
     * null if no kind was chosen.
     */
    fun getPlaceCreateRequest(): PlaceCreateRequest.User {
        val data = screenDataValue
        return PlaceCreateRequest.User(
            title = data.name,
            addressData = data.addressData,
            additionalAddress1 = data.additionalAddress1,
            additionalAddress2 = data.additionalAddress2,
            placeCategoryValue = data.category,
            isClaimed = data.isClaimed
        )
    }

    private fun setIsUploading() {
        screenData.value = screenDataValue.copy(isUploading = true)
    }

    /**
     * Exposes screenData as read-only LiveData so only this view model can change the snapshot.
     */
    val liveData: LiveData<PoiCreateScreen>
        get() = screenData

    fun liveAddressData(): LiveData<AddressData> {
        return mutableLiveAddressData
    }

    fun liveCitiesData(): LiveData<List<String>> {
        return mutableLiveCitiesData
    }

    fun liveStreetsData(): LiveData<List<String>> {
        return mutableLiveStreetData
    }

    fun setPreviousAction(previousAction: Int) {
        this.previousAction = previousAction
    }
}

/**
 * Returns an empty string, not null, when tier2Category is null for any category kind.
 */
fun PlaceCategoryValue.getTier2Label(context: Context): String {
    // Each branch narrows to the concrete subclass so tier2Category has its specific category type
    // and the matching label extension resolves; a null tier2Category makes the branch null, which
    // the elvis turns into the empty string.
    return when (this) {
        is PlaceCategoryValue.Business -> tier2Category?.let { it.label(context) }
        is PlaceCategoryValue.SpecialPlace -> tier2Category?.let { it.label(context) }
        is PlaceCategoryValue.Organization -> tier2Category?.let { it.label(context) }
    } ?: ""
}
