/*
 * Keeps the add-place screen state in LiveData and turns user input into modified copies of it.
 * Each setter reads the current state through screen, which falls back to a default, and then
 * stores the new copy. createPoi sends a Google place create request only when that state is
 * valid. It writes loading, the result or the failure back into the same LiveData.
 */
package de.jalvarel.app.ui.poi.create.google

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class AddGooglePlaceViewModel(
        errorsProcessor: ErrorsProcessor,
        firebase: FirebaseInteractor,
        private val createPlaceUseCase: UnclaimedProfileCreateUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    private val screenData = MutableLiveData<AddGooglePlaceScreen>()

    fun setGoogleId(id: String) {
        screenData.value = screen.copy(googleId = id)
    }

    fun setIsClaimed(isClaimed: Boolean) {
        screenData.value = screen.copy(isClaimed = isClaimed)
    }

    fun createPoi() {
        // Valid means an id and a category are set and nothing is loading, so a repeat call during
        // a request does nothing.
        if (screenData.value?.isValid == true) {
            // The request is built here, before subscribing, so it captures the state that just
            // passed the check.
            val disposable = createPlaceUseCase.createPlace(request)
                    .doOnSubscribe { screenData.value = screen.copy(isLoading = true) }
                    .subscribe(
                            { place -> screenData.value = screen.copy(isLoading = false, place = place) },
                            { error ->
                                screenData.value = screen.copy(isLoading = false)
                                // Loading is cleared before the error goes to the base class
                                // handler, so isValid can become true again and allow another
                                // attempt.
                                processError(error, true)
                            }
                    )
            addSubscription(disposable)
        }
    }

    private val request: PlaceCreateRequest.Google
        get() = PlaceCreateRequest.Google(
                googlePlaceId = screen.googleId!!,
                placeCategoryValue = screen.categoryValue,
                isClaimed = screen.isClaimed
        )

    private val screen
        get() = screenData.value ?: AddGooglePlaceScreen()

    fun setTier1(tier1: PlaceCategory) {
        // The current tier2 is kept only when it belongs to the chosen tier1. For example, going
        // from Business with a business subcategory to Organization gives Organization() with no
        // subcategory, and going back gives Business().
        val value = when (tier1) {
            PlaceCategory.BUSINESS -> when (val tier2 = screen.categoryValue?.tier2) {
                is BusinessCategory -> PlaceCategoryValue.Business(tier2)
                else -> PlaceCategoryValue.Business()
            }
            PlaceCategory.ORGANIZATION -> when (val tier2 = screen.categoryValue?.tier2) {
                is OrganizationCategory -> PlaceCategoryValue.Organization(tier2)
                else -> PlaceCategoryValue.Organization()
            }
            PlaceCategory.SPECIAL_PLACE -> when (val tier2 = screen.categoryValue?.tier2) {
                is SpecialPlaceCategory -> PlaceCategoryValue.SpecialPlace(tier2)
                else -> PlaceCategoryValue.SpecialPlace()
            }
        }
        screenData.value = screen.copy(categoryValue = value)
    }

    fun setBusinessTier2(tier2: BusinessCategory) {
        // Each tier2 setter also fixes tier1 by choosing the matching subclass.
        screenData.value = screen.copy(categoryValue = PlaceCategoryValue.Business(tier2))
    }

    fun setOrganizationTier2(tier2: OrganizationCategory) {
        screenData.value = screen.copy(categoryValue = PlaceCategoryValue.Organization(tier2))
    }

    fun setSpecialPlaceTier2(tier2: SpecialPlaceCategory) {
        screenData.value = screen.copy(categoryValue = PlaceCategoryValue.SpecialPlace(tier2))
    }

    fun liveScreenData(): LiveData<AddGooglePlaceScreen> = screenData

}
