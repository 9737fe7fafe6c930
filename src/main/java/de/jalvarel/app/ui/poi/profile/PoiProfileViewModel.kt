/*
 * Drives a place profile screen: it loads a profile value once, turns each version of it into a
 * PlaceProfileDescription for the view, and reacts both to user actions and to a stream of post
 * updates. Every change runs through the same path. mapToDescription caches the value in
 * poiProfileValue, refreshes placeCategory and pushes the value to the shared model.
 * subscribeToData then posts the resulting description. Prompts for the view go out on
 * liveDataDialogs, which also forwards the shared model's messages once onSharedViewModelLoaded
 * has run. load must run before any method that reads the lateinit placeType.
 */
package de.jalvarel.app.ui.poi.profile

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.place.MutePoiUseCase
import de.jalvarel.app.business.place.PoiProfileGetUseCase
import de.jalvarel.app.business.place.PoiRecommendUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.DependentViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PoiProfileViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val poiProfileGetUseCase: PoiProfileGetUseCase,
    private val recommendPoiUseCase: PoiRecommendUseCase,
    private val mutePoiUseCase: MutePoiUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : DependentViewModel<PoiSharedViewModel>(errorsProcessor, firebase) {

    /**
     * Set by setPlaceCategory or load, then overwritten by each mapped profile's tier1 category.
     * onClickOpenPoiMenu compares it with SPECIAL_PLACE.
     */
    private var placeCategory: PlaceCategory? = null
    /**
     * Kept in its own field so that repeated load calls can tell whether the stream listener is
     * still live.
     */
    private var muteUpdatesDisposable: Disposable? = null
    lateinit var placeType: PlaceType
    /**
     * Cached last profile. While it is non-null, load skips the fetch and re-sends this value to
     * the shared model instead.
     */
    var poiProfileValue: PoiProfileValue? = null

    private val descriptionLiveData = MutableLiveData<PlaceProfileDescription>()
    val descriptionData: LiveData<PlaceProfileDescription>
        get() = descriptionLiveData
    val liveDataDialogs = SingleLiveData<PoiProfileDialogs>()

    fun setPlaceCategory(placeCategory: PlaceCategory?) {
        this.placeCategory = placeCategory
    }

    /**
     * Forwards the shared model's profile messages into liveDataDialogs, so the view needs to
     * observe only this model.
     */
    override fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, args: Bundle?) {
        sharedViewModel?.liveProfileMessages?.observeSingle(
            lifecycleOwner,
            Observer {
                // pass dialog events from the shared model on to the view
                liveDataDialogs.postValue(it)
            }
        )
    }
    fun load(id: String, placeType: PlaceType, placeCategory: PlaceCategory?) {
        this.placeType = placeType
        this.placeCategory = placeCategory
        // Only the first load fetches; later loads reuse the cached value. The shared model's own
        // load below runs in both cases.
        if (poiProfileValue == null) addSubscription(subscribeToData(mapToDescription(poiProfileGetUseCase.getPoiProfile(id, placeType))))
        else sharedViewModel?.updatePoiProfile(poiProfileValue!!)
        sharedViewModel?.load(id, placeType)
        // The analytics event is reported only for business profiles.
        if (placeType == PlaceType.BUSINESS) firebase.reportEvent("local_biz_profile_visit")
        listenToMuteUpdates()
    }

    private fun listenToMuteUpdates() {
        // Returns early when a listener exists and is not disposed. When the field is null, the
        // comparison is false, so a new subscription is made.
        if (muteUpdatesDisposable?.isDisposed == false) return
        muteUpdatesDisposable =
            postUpdateUseCase.getAllPostUpdateStream()
                .subscribe(
                    {
                        // An event applies only when both its place type and its embedded place id
                        // match the loaded profile.
                        if (it is PostUpdate.MutedPlace && placeType == it.placeType &&
                            poiProfileValue?.id == it.embeddedPlaceId
                        ) {
                            poiProfileValue?.let { profileValue ->
                                sharedViewModel?.notifyMuteStatusUpdated()
                                // The shared model is notified on every matching mute event, but
                                // the description is rebuilt only when the flag actually changes.
                                // For example, a cached isMuted of false and an event with true
                                // triggers a rebuild.
                                if (profileValue.isMuted != it.isMuted) {
                                    val poiWithNewMuteData = profileValue.withNewMuteData(it.isMuted)
                                    addSubscription(subscribeToData(mapToDescription(Single.just(poiWithNewMuteData))))
                                }
                            }
                        } else if (it is PostUpdate.Recommendation && placeType == it.placeType &&
                            poiProfileValue?.id == it.embeddedPlaceId
                        ) {
                            poiProfileValue?.let { profileValue ->
                                sharedViewModel?.refreshFeedAfterRecoChange()
                                // Unlike mute events, a matching recommendation event always
                                // rebuilds the description, taking the count and flag straight
                                // from the event.
                                val poiWithNewCounterData = profileValue.withRecommendation(
                                    it.count, it.isRecommended
                                )
                                addSubscription(subscribeToData(mapToDescription(Single.just(poiWithNewCounterData))))
                            }
                        }
                    },
                    {
                        processError(it)
                    }
                )
        // Also registered with the general subscriptions, so it is disposed together with them.
        addSubscription(muteUpdatesDisposable!!)
    }

    fun onGuestbookAdded(guestBookEntry: GuestBookEntry) {
        sharedViewModel?.onGuestbookAdded(guestBookEntry)
        poiProfileValue?.let {
            // Adding a guestbook entry marks the place as recommended locally. A count of 4 that
            // is not yet recommended is shown as 5 and recommended, while an already recommended
            // place is left unchanged.
            if (!it.isRecommended) {
                val poiWithRecommendation = it.withRecommendation(
                    it.recommendedCount + 1, true
                )
                addSubscription(subscribeToData(mapToDescription(Single.just(poiWithRecommendation))))
            }
        }
    }

    fun onGuestbookEdited(guestBookEntry: GuestBookEntry) {
        sharedViewModel?.onGuestbookEdited(guestBookEntry)
    }

    /**
     * The side effects run inside map, so they happen only once the Single is subscribed and
     * succeeds. A failed source leaves the cache and the shared model untouched.
     */
    private fun mapToDescription(source: Single<PoiProfileValue>): Single<PlaceProfileDescription> =
        source.map {
            poiProfileValue = it
            // A profile without a category value resets placeCategory to null.
            placeCategory = it.categoryValue?.tier1
            sharedViewModel?.updatePoiProfile(it)
            createDescriptionItem(it)
        }

    /**
     * Descriptions are published with postValue, and any error is handed to processError.
     */
    private fun subscribeToData(source: Single<PlaceProfileDescription>): Disposable {
        val disposable = source
            .subscribe(
                { descriptionLiveData.postValue(it) },
                {
                    processError(it)
                }
            )
        addSubscription(disposable)
        return disposable
    }

    /**
     * Business-only fields are filled only for BusinessProfileValue and are null, or false,
     * otherwise. A missing category falls back to SpecialPlace. isPmEnabled requires placeType
     * BUSINESS and a non-null shadowUserId.
     */
    private fun createDescriptionItem(profile: PoiProfileValue) = with(profile) {
        PlaceProfileDescription(
            name = name,
            coverImage = coverImage,
            coverTransformParams = coverTransformParams(),
            logoImage = logo,
            logoTransformParams = logoTransformValue,
            isSponsor = isSponsor,
            isOrgSupporter = isOrgSupporter,
            recommended = isRecommended,
            recommendedCount = recommendedCount,
            address = address,
            location = location,
            website = website,
            phone = phone,
            categoryValue = categoryValue ?: PlaceCategoryValue.SpecialPlace(),
            isMuted = isMuted,
            addressExtraLine1 = addressExtraLine1,
            addressExtraLine2 = addressExtraLine2,
            email = email,
            callToAction = if (this is PoiProfileValue.BusinessProfileValue) callToAction else null,
            openingHoursValue = if (this is PoiProfileValue.BusinessProfileValue) openingHoursValue else null,
            imprintText = if (this is PoiProfileValue.BusinessProfileValue) imprintText else null,
            imprintUrl = if (this is PoiProfileValue.BusinessProfileValue) imprintUrl else null,
            isPmEnabled = this@PoiProfileViewModel.placeType == PlaceType.BUSINESS && shadowUserId != null,
            isUnclaimedFromUberall = if (this is PoiProfileValue.BusinessProfileValue) isUnclaimedFromUberall else false,
            shadowUserId = shadowUserId,
            businessAttributes = if (this is PoiProfileValue.BusinessProfileValue) businessAttributes else null
        )
    }

    /**
     * If the place is already recommended and needsConfirmation is true, only the removal dialog
     * is posted and nothing is toggled. The info dialog checks the value from before the toggle,
     * so it appears only when a recommendation is being added to a place that is not an
     * organization.
     */
    fun recommendClick(needsConfirmation: Boolean) {
        poiProfileValue?.let {
            if (it.isRecommended && needsConfirmation) {
                liveDataDialogs.postValue(PoiProfileDialogs.RemoveRecommendationDialog)
            } else {
                addSubscription(subscribeToData(mapToDescription(recommendPoiUseCase.toggle(it))))
                if (!it.isRecommended && placeType != PlaceType.ORGANIZATION) {
                    liveDataDialogs.postValue(PoiProfileDialogs.OpenInfoRecommend)
                }
            }
        }
    }

    fun toggleMutePlace() {
        poiProfileValue?.let {
            // Without a shadowUserId the method returns and nothing is muted.
            it.shadowUserId ?: return
            val mute: Single<PoiProfileValue> = if (it.isMuted) {
                mutePoiUseCase.unMute(it)
            } else {
                mutePoiUseCase.mute(it)
            }
            addSubscription(
                subscribeToData(
                    mapToDescription(
                        mute.doOnSuccess {
                            // doOnSuccess sits upstream of mapToDescription's map, so the shared
                            // model is notified before the cache and description are updated.
                            sharedViewModel?.notifyMuteStatusUpdated()
                        }
                    )
                )
            )
        }
    }

    fun onClickMail() {
        // Business places with a shadow user get a private message. Otherwise a non-empty email
        // opens the mail dialog, and with neither, nothing is posted.
        if (placeType == PlaceType.BUSINESS && poiProfileValue?.shadowUserId != null)
            sendPM(poiProfileValue!!.shadowUserId!!)
        else if (!poiProfileValue?.email.isNullOrEmpty())
            liveDataDialogs.postValue(PoiProfileDialogs.SendMail(poiProfileValue!!.email!!))
    }

    /**
     * The menu always holds REPORT and ADD_NEW_PLACE. When the place is claimable or of type
     * ORGANIZATION or BUSINESS, one option is put in front: CLAIM_PLACE if claimable, else SHOW if
     * muted, else HIDE. A muted, claimed BUSINESS place gives [SHOW, REPORT, ADD_NEW_PLACE]. An
     * UNCLAIMED place in the SPECIAL_PLACE category gives only [REPORT, ADD_NEW_PLACE].
     */
    fun onClickOpenPoiMenu() {
        val showMute = poiProfileValue?.isMuted ?: false
        val showClaim =
            (placeType == PlaceType.UNCLAIMED || (poiProfileValue as? PoiProfileValue.BusinessProfileValue)?.isUnclaimedFromUberall == true) &&
            placeCategory != PlaceCategory.SPECIAL_PLACE
        val showReportOnly = placeType == PlaceType.ORGANIZATION || placeType == PlaceType.BUSINESS
        val showRecommend = showClaim || showReportOnly
        val optionClaim =
            if (showClaim) PlaceMenuOption.CLAIM_PLACE
            else if (showMute) PlaceMenuOption.SHOW
            else PlaceMenuOption.HIDE
        val optionsList = mutableListOf(PlaceMenuOption.REPORT, PlaceMenuOption.ADD_NEW_PLACE)
        if (showRecommend) optionsList.add(0, optionClaim)
        liveDataDialogs.postValue(PoiProfileDialogs.ShowMenuOptions(optionsList))
    }

    /**
     * Unlike onClickMail, this does not check placeType and needs only a shadowUserId.
     */
    fun onCTAMessageClick() {
        poiProfileValue?.shadowUserId?.let {
            sendPM(it)
        }
    }

    private fun sendPM(shadowId: String) {
        liveDataDialogs.postValue(PoiProfileDialogs.SendPm(shadowId))
    }
}
