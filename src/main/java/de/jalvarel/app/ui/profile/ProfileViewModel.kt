/*
 * Backs a profile screen that shows either the signed-in user's own profile or a neighbour's.
 * Screen content and loading flags are published as state flows, and one-off dialog requests go
 * out through a channel. loadProfileOrNeighbor fetches the own profile and compares its id with
 * the requested id, then builds the screen from the own profile alone or fetches the neighbour and
 * builds it from both. Partner, mute, tag, description and picture actions run as Rx subscriptions
 * registered through addSubscription. Each result is merged into the current screen with copy, and
 * most actions are ignored while any of the flags checked by isAnyLoading is set.
 */
package de.jalvarel.app.ui.profile

import androidx.lifecycle.viewModelScope

import de.jalvarel.app.R
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.business.model.isInterest
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.getDateOfBirth
import de.jalvarel.app.ui.common.hoodPlusStreetAddress
import de.jalvarel.app.ui.toUserTitleRes

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Only interactor-style dependencies are kept as properties. errorsProcessor and firebase go to
 * BaseViewModel, so reportSettingsClick reaches firebase through the base class.
 */
class ProfileViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val neighbourInteractor: NeighbourInteractor,
    private val profileTagsEditUseCase: ProfileTagsEditUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * A channel with default capacity is a rendezvous channel, so each send suspends until a
     * collector takes the dialog. receiveAsFlow hands every dialog to a single collector only
     * once, unlike a state flow that replays its value.
     */
    private val _dialogs = Channel<ProfileDialogs>()
    val dialogs: Flow<ProfileDialogs> = _dialogs.receiveAsFlow()

    /**
     * Every writer builds the new value with copy from the current one, so setting one flag keeps
     * the others as they were.
     */
    private val _loadingState = MutableStateFlow(ProfileLoadingState())
    val loadingState: MutableStateFlow<ProfileLoadingState> = _loadingState

    private val _profileData = MutableStateFlow(ProfileScreen())
    val profileData: MutableStateFlow<ProfileScreen> = _profileData

    /**
     * Read fresh on every access, so each copy call starts from the latest emitted state rather
     * than a snapshot.
     */
    private val profileLoadingState: ProfileLoadingState get() = _loadingState.value

    private val profileScreen: ProfileScreen get() = _profileData.value

    /**
     * Stays false until loadProfileOrNeighbor decides otherwise, so profile updates arriving
     * earlier are rendered as the own profile.
     */
    private var isNeighbourShown = false

    /**
     * Any non-null profile emission rebuilds the screen as the own profile unless a neighbour is
     * shown; null emissions are skipped.
     */
    init {
        // Listen to profile changes
        viewModelScope.launch {
            // Runs on viewModelScope, so collection lasts until the view model is cleared.
            interactor.getProfileUpdates().collect { profile ->
                profile?.let {
                    if (!isNeighbourShown) loadYourProfile(it)
                }
            }
        }
    }

    /**
     * Keeps only entries under the five interest keys, in the map's iteration order; any other key
     * contributes an empty list. For example, "interests_social" to ["a","b"] with myTags ["b"]
     * gives a with match false and b with match true.
     */
    private fun getInterests(tags: Map<String, List<String>>, myTags: List<String>?): List<TagWithContext> {
        val interests = mutableListOf<TagWithContext>()
        tags.entries.forEach { entry ->
            val tagList = when (entry.key) {
                "interests_handiwork", "interests_social", "interests_misc", "interests_culture", "interests_recreation" -> entry.value.map {
                    // A null myTags marks every tag as matched, which is the case when getTags is
                    // called without a profile.
                    TagWithContext(entry.key, it, myTags?.contains(it) ?: true)
                }
                else -> listOf()
            }
            interests.addAll(tagList)
        }
        return interests
    }

    /**
     * Mirrors getInterests for the four potentials keys, so a tag under any other key appears in
     * neither list.
     */
    private fun getOffers(tags: Map<String, List<String>>, myTags: List<String>?): List<TagWithContext> {
        val potentials = mutableListOf<TagWithContext>()
        tags.entries.forEach { entry ->
            val tagList = when (entry.key) {
                "potentials_language", "potentials_sharing", "potentials_hood", "potentials_misc" -> entry.value.map {
                    TagWithContext(entry.key, it, myTags?.contains(it) ?: true)
                }
                else -> listOf()
            }
            potentials.addAll(tagList)
        }
        return potentials
    }

    /**
     * Tags from all categories of the viewer's profile are flattened into one list, so a match is
     * decided by tag text alone regardless of category. Called without a profile, as
     * loadYourProfile does, myTags is null and every tag counts as matched.
     */
    private fun getTags(
        user: JalvarelUser,
        profile: ProfileValue? = null
    ): Pair<List<TagWithContext>, List<TagWithContext>> {
        val myTags = profile?.tags?.flatMap { it.value }
        return Pair(getInterests(user.tags, myTags), getOffers(user.tags, myTags))
    }

    /**
     * Entry point for showing a profile. isProfileLoading is set for the lifetime of the request,
     * while success clears isLoading and an error sets it. Because isAnyLoading reads isLoading, a
     * failed load keeps the guarded actions blocked until a later load succeeds.
     */
    fun loadProfileOrNeighbor(neighborId: String) {
        val disposable = interactor.getProfileSingle(false)
            .doOnSubscribe { _loadingState.value = profileLoadingState.copy(isProfileLoading = true) }
            .doAfterTerminate { _loadingState.value = profileLoadingState.copy(isProfileLoading = false) }
            .doOnSuccess { _loadingState.value = profileLoadingState.copy(isLoading = false) }
            .doOnError { _loadingState.value = profileLoadingState.copy(isLoading = true) }
            .subscribe({
                loadProfileOrNeighbor(neighborId, it)
            }, {
                processError(it)
            })
        addSubscription(disposable)
        // Only MutedUser events whose shadowId equals the shown id change the screen, and only the
        // avatar's isMuted flag changes. This is how the notifications sent by muteNeighbour and
        // unMuteNeighbour reach the avatar.
        val disposableMutingEvent = postUpdateStreamUseCase.getAllPostUpdateStream().subscribe({
            when (it) {
                is PostUpdate.MutedUser -> {
                    if (it.shadowId == neighborId) {
                        val avatarValue = profileScreen.avatarValue.copy(isMuted = it.isMuted)
                        _profileData.value = profileScreen.copy(avatarValue = avatarValue)
                    }
                }
                else -> Unit
            }
        }, {
            processError(it)
        })
        addSubscription(disposableMutingEvent)
    }

    /**
     * The flag is set before the screen is built, so the init collector stops overwriting a
     * neighbour's screen with the own profile.
     */
    private fun loadProfileOrNeighbor(neighborId: String, profileValue: ProfileValue) {
        isNeighbourShown = neighborId != profileValue.id
        if (neighborId == profileValue.id) loadYourProfile(profileValue)
        else loadNeighbourProfile(neighborId, profileValue)
    }

    /**
     * Completion clears isLoading and an error sets it. The fetched neighbour is combined with the
     * viewer's profile so tag matches can be computed.
     */
    private fun loadNeighbourProfile(id: String, profileValue: ProfileValue) {
        val disposable = neighbourInteractor.getNeighbour(id)
            .doOnComplete { _loadingState.value = profileLoadingState.copy(isLoading = false) }
            .doOnError { _loadingState.value = profileLoadingState.copy(isLoading = true) }
            .subscribe({
                displayNeighbour(it, profileValue)
            }, {
                processError(it)
            })
        addSubscription(disposable)
    }

    /**
     * Privacy settings of the profile decide how the name, address and birth date are formatted.
     * Fields not named here, such as profileReach, keep their previous values because the screen
     * is built with copy. isPartnerPending is true exactly when requestedPartner is non-null, and
     * private messages are always off on the own profile.
     */
    fun loadYourProfile(yourProfile: ProfileValue) {
        val tags = getTags(yourProfile)
        val fullName = yourProfile.fullName(yourProfile.privacyLastNameAbbreviated)
        val streetAddress = yourProfile.hoodPlusStreetAddress(yourProfile.privacyShowFullAddress)
        val dateOfBirth = yourProfile.personalData.getDateOfBirth(yourProfile.privacyShowYearOfBirth)
        val onlyInterests = tags.first
        val onlyOffers = tags.second
        val hasOutgoingPartnerRequest = yourProfile.requestedPartner != null
        _profileData.value = profileScreen.copy(
            isOwnProfile = true,
            ownProfileValue = yourProfile,
            fullName = fullName,
            firstName = yourProfile.firstName,
            address = streetAddress,
            birthday = dateOfBirth,
            inHoodSince = yourProfile.personalData.inHoodSince,
            originalFrom = yourProfile.personalData.originalFrom,
            familyStatus = yourProfile.personalData.familyStatus,
            profession = yourProfile.personalData.profession,
            hasPets = yourProfile.personalData.hasPets,
            hasKids = yourProfile.personalData.hasKids,
            pets = yourProfile.personalData.pets,
            groups = yourProfile.groups,
            posts = yourProfile.lastNPosts,
            interests = onlyInterests,
            offers = onlyOffers,
            incomingPartnerRequests = yourProfile.incomingPartnerRequests,
            partner = yourProfile.partner,
            requestedPartner = yourProfile.requestedPartner,
            isPartnerPending = hasOutgoingPartnerRequest,
            description = yourProfile.description,
            thanksCount = yourProfile.answersThanksHiCount,
            inviteCount = yourProfile.successfulInviteCount,
            isPmEnabled = false,
            avatarValue = yourProfile.toAvatarValue(),
            title = R.string.your_profile,
            descriptionTitle = R.string.title_more_about_you,
            interestsTitle = R.string.title_interests_you,
            offerTitle = R.string.title_offers_you,
            partnerTitle = R.string.title_relationship_you,
            groupTitle = R.string.groups_from_profile_you,
            contentTitle = R.string.content_from_you
        )
    }

    /**
     * Formatting is always done in full, with true passed for address and birth date, and
     * ownProfileValue keeps the viewer's profile rather than the neighbour's.
     * incomingPartnerRequests and requestedPartner are not set, so they keep whatever the screen
     * held before.
     */
    private fun displayNeighbour(neighbour: NeighbourValue, profileValue: ProfileValue) {
        val tags = getTags(neighbour, profileValue)
        val fullName = neighbour.fullName()
        val profileReach = neighbour.profileReach
        val streetAddress = neighbour.hoodPlusStreetAddress(true)
        val dateOfBirth = neighbour.personalData.getDateOfBirth(true)
        val onlyInterests = tags.first
        val onlyOffers = tags.second
        _profileData.value = profileScreen.copy(
            isOwnProfile = false,
            ownProfileValue = profileValue,
            profileReach = profileReach,
            fullName = fullName,
            firstName = neighbour.firstName,
            address = streetAddress,
            birthday = dateOfBirth,
            inHoodSince = neighbour.personalData.inHoodSince,
            originalFrom = neighbour.personalData.originalFrom,
            familyStatus = neighbour.personalData.familyStatus,
            profession = neighbour.personalData.profession,
            hasPets = neighbour.personalData.hasPets,
            hasKids = neighbour.personalData.hasKids,
            pets = neighbour.personalData.pets,
            groups = neighbour.groups,
            posts = neighbour.lastNPosts,
            interests = onlyInterests,
            offers = onlyOffers,
            partner = neighbour.partner,
            isPartnerPending = false,
            description = neighbour.description,
            thanksCount = neighbour.answersThanksHiCount,
            inviteCount = neighbour.successfulInviteCount,
            isPmEnabled = !neighbour.isYou && profileReach != 4,
            avatarValue = neighbour.toAvatarValue(),
            title = neighbour.toUserTitleRes(),
            descriptionTitle = R.string.title_more_about,
            interestsTitle = R.string.title_interests,
            offerTitle = R.string.title_offers,
            partnerTitle = R.string.title_relationship,
            groupTitle = R.string.groups_from_profile,
            contentTitle = R.string.content_from
        )
    }

    /**
     * Ignored while anything is loading, and isPartnerLoading is held for the request. The result
     * is merged in two steps; the second copy reads the already updated screen, so both the
     * request list and the partner change are kept.
     */
    fun acceptPartnerRequest(id: String) {
        if (isAnyLoading().not()) {
            val disposable = interactor.acceptPartnerRequest(id)
                .doOnSubscribe { _loadingState.value = profileLoadingState.copy(isPartnerLoading = true) }
                .doAfterTerminate { _loadingState.value = profileLoadingState.copy(isPartnerLoading = false) }
                .subscribe({
                    _profileData.value = profileScreen.copy(incomingPartnerRequests = it.incomingPartnerRequests)
                    _profileData.value = profileScreen.copy(partner = it.partner)
                }, {
                    processError(it)
                })
            addSubscription(disposable)
        }
    }

    /**
     * Same flow as acceptPartnerRequest, differing only in the interactor call.
     */
    fun rejectPartnerRequest(id: String) {
        if (isAnyLoading().not()) {
            val disposable = interactor.rejectPartnerRequest(id)
                .doOnSubscribe { _loadingState.value = profileLoadingState.copy(isPartnerLoading = true) }
                .doAfterTerminate { _loadingState.value = profileLoadingState.copy(isPartnerLoading = false) }
                .subscribe({
                    _profileData.value = profileScreen.copy(incomingPartnerRequests = it.incomingPartnerRequests)
                    _profileData.value = profileScreen.copy(partner = it.partner)
                }, {
                    processError(it)
                })
            addSubscription(disposable)
        }
    }

    /**
     * No loading flag is set here. On success, a MutedUser event with true is published, and the
     * stream subscribed in loadProfileOrNeighbor uses it to update the avatar when the id matches.
     */
    fun muteNeighbour(id: String) {
        if (isAnyLoading().not()) {
            val disposable = neighbourInteractor.muteNeighbour(id)
                .subscribe({
                    postUpdateNotifyUseCase.notifyUserMuteStatusChanged(
                        PostUpdate.MutedUser(
                            id,
                            true
                        )
                    )
                }, {
                    processError(it)
                })
            addSubscription(disposable)
        }
    }

    /**
     * Counterpart of muteNeighbour that publishes false, so the avatar's isMuted flag is cleared
     * through the same stream.
     */
    fun unMuteNeighbour(id: String) {
        if (isAnyLoading().not()) {
            val disposable = neighbourInteractor.unmuteNeighbour(id)
                .subscribe({
                    postUpdateNotifyUseCase.notifyUserMuteStatusChanged(
                        PostUpdate.MutedUser(
                            id,
                            false
                        )
                    )
                }, {
                    processError(it)
                })
            addSubscription(disposable)
        }
    }

    /**
     * Not guarded by isAnyLoading, and only the avatar is replaced from the fetched profile.
     * isPicLoading covers the request.
     */
    fun refreshProfilePicture() {
        val disposable = interactor.getProfile()
            .doOnSubscribe { _loadingState.value = profileLoadingState.copy(isPicLoading = true) }
            .doAfterTerminate { _loadingState.value = profileLoadingState.copy(isPicLoading = false) }
            .subscribe({
                _profileData.value = profileScreen.copy(avatarValue = it.toAvatarValue())
            }, {
                processError(it)
            })
        addSubscription(disposable)
    }

    /**
     * Launched in a coroutine because send suspends. The own profile gets the profile tag menu; on
     * a neighbour's profile, a matched tag offers removal and an unmatched one offers adding.
     */
    fun onClickTag(tag: TagWithContext) {
        viewModelScope.launch {
            if (!isAnyLoading()) {
                if (isOwnProfile()) _dialogs.send(ProfileDialogs.ShowMenuProfileTag(tag))
                else {
                    if (tag.match) _dialogs.send(ProfileDialogs.ShowMenuRemoveTag(tag))
                    else _dialogs.send(ProfileDialogs.ShowMenuAddTag(tag))
                }
            }
        }
    }

    /**
     * The meaning of which depends on whose profile is shown, because OPTION_NEW_SEARCH and
     * OPTION_REMOVE_FROM_PROFILE share the value 1.
     */
    fun onClickTagOption(which: Int, tag: TagWithContext, remove: Boolean) {
        if (!isAnyLoading()) {
            if (isOwnProfile()) profileOnClickTagOption(which, tag)
            else neighbourOnClickTagOption(which, tag, remove)
        }
    }

    /**
     * Edits the interest list or the offer list chosen by isInterest. On the own profile an add
     * appends the tag and a remove deletes the first entry with the same tag text. On a
     * neighbour's profile the list keeps its length and only the first matching entry's match flag
     * is set to add, e.g. adding tag "b" turns b from false to true.
     */
    private fun updateTags(add: Boolean, isInterest: Boolean, tag: TagWithContext) {
        val interests = if (isInterest) profileScreen.interests.toMutableList() else profileScreen.offers.toMutableList()
        if (isOwnProfile() && add) interests.add(tag)
        else if (isOwnProfile() && add.not()) {
            val index = interests.indexOfFirst { it.tag == tag.tag }
            if (index != -1) interests.removeAt(index)
        } else if (isOwnProfile().not()) {
            val index = interests.indexOfFirst { it.tag == tag.tag }
            if (index != -1) interests[index] = tag.copy(match = add)
        }
        _profileData.value = if (isInterest) profileScreen.copy(interests = interests)
        else profileScreen.copy(offers = interests)
    }

    /**
     * Delegates directly to the interactor; no screen state is involved.
     */
    fun isNewBenCriteriaEnabled(): Boolean = interactor.isNewBenCriteriaEnabled()

    /**
     * Option 0 asks the UI to open the tag search, and option 1 removes the tag from the user's
     * profile and then drops it from the shown list. Any other value is ignored.
     */
    private fun profileOnClickTagOption(which: Int, tag: TagWithContext) {
        when (which) {
            OPTION_ADD_TO_PROFILE -> {
                viewModelScope.launch {
                    _dialogs.send(ProfileDialogs.OpenSearchTag(tag))
                }
            }
            OPTION_REMOVE_FROM_PROFILE -> {
                val disposable = profileTagsEditUseCase.removeTag(tag.tagContext, tag.tag)
                    .subscribe({
                        updateTags(false, tag.tagContext.isInterest(), tag)
                    }, {
                        processError(it)
                    })
                addSubscription(disposable)
            }
        }
    }

    /**
     * Option 0 adds the tag to the viewer's profile, or removes it when remove is true, then flips
     * its match flag on the neighbour's list. Option 1 opens the tag search.
     */
    private fun neighbourOnClickTagOption(which: Int, tag: TagWithContext, remove: Boolean) {
        when (which) {
            OPTION_ADD_TO_PROFILE -> {
                if (remove) removeTagFromProfile(tag)
                else addTagToProfile(tag)
            }
            OPTION_NEW_SEARCH -> {
                viewModelScope.launch {
                    _dialogs.send(ProfileDialogs.OpenSearchTag(tag))
                }
            }
        }
    }

    /**
     * The screen changes only after the use case succeeds, so a failed add leaves the shown tags
     * unchanged.
     */
    private fun addTagToProfile(tag: TagWithContext) {
        val disposable = profileTagsEditUseCase.addTag(tag.tagContext, tag.tag)
            .subscribe({
                updateTags(true, tag.tagContext.isInterest(), tag)
            }, {
                processError(it)
            })
        addSubscription(disposable)
    }

    /**
     * Shared by both paths that take a tag out of the viewer's profile; updateTags decides whether
     * the entry is deleted or only unmatched.
     */
    private fun removeTagFromProfile(tag: TagWithContext) {
        val disposable = profileTagsEditUseCase.removeTag(tag.tagContext, tag.tag)
            .subscribe({
                updateTags(false, tag.tagContext.isInterest(), tag)
            }, {
                processError(it)
            })
        addSubscription(disposable)
    }

    /**
     * Follows the last screen built, so it changes when loadYourProfile or displayNeighbour runs.
     */
    private fun isOwnProfile(): Boolean {
        return profileScreen.isOwnProfile
    }

    /**
     * isProfileLoading is not part of this check, so actions are not blocked by that flag alone.
     */
    private fun isAnyLoading(): Boolean {
        return profileLoadingState.isLoading || profileLoadingState.isPicLoading || profileLoadingState.isPartnerLoading ||
            profileLoadingState.isDescriptionLoading
    }

    /**
     * The edit request carries only the description, and the screen takes the description returned
     * by the interactor rather than the text entered. isDescriptionLoading blocks other guarded
     * actions meanwhile.
     */
    fun onDescriptionChanged(description: String) {
        if (!isAnyLoading()) {
            val disposable = interactor.editProfile(UserProfileEditRequest(description = description))
                .doOnSubscribe { _loadingState.value = profileLoadingState.copy(isDescriptionLoading = true) }
                .doAfterTerminate { _loadingState.value = profileLoadingState.copy(isDescriptionLoading = false) }
                .subscribe({
                    _profileData.value = profileScreen.copy(description = it.description)
                }, {
                    processError(it)
                })
            addSubscription(disposable)
        }
    }

    /**
     * Reports the settings icon click with a section parameter of "profile".
     */
    fun reportSettingsClick() {
        val comingFrom = "PROFILE".lowercase()
        firebase.reportClick(ClickEvent.PROFILE_SETTINGS_ICON, false, "section" to comingFrom)
    }

    /**
     * The option values match the position indexes passed as which; both non-zero constants are 1.
     */
    companion object {
        private const val OPTION_ADD_TO_PROFILE = 0
        private const val OPTION_NEW_SEARCH = 1
        private const val OPTION_REMOVE_FROM_PROFILE = 1
    }

}
