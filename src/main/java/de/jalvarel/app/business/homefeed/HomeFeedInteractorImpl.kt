/*
 * Builds the signed-in user's home feed, older and newer feed pages, group feeds and exploration
 * tiles from backend calls, turning the raw messages into post values. getHomeFeed fetches start
 * data, checks that the user is not blocked, stores the result in the cache and then converts it
 * on the IO dispatcher. The paging and group calls instead convert with the profile, mute lists,
 * recommendations and hood set read back from the cache, so what they show depends on the cache
 * contents at that moment. Network Singles hand off to suspend conversion through rxSingle, while
 * exploration tiles use a suspend call returning Result.
 */
package de.jalvarel.app.business.homefeed

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.api.model.StartResult
import de.jalvarel.app.api.model.explorationtiles.ExplorationTilesItem
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.HomeFeedInteractor
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.exception.BlockedUserException
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.HomeFeedValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.homeFeedCategories
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.profile.toProfileValue
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.rx.applySchedulersNewThread
import de.jalvarel.app.business.rx.maybe
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * The constructor's profileId is used as the viewer id only when converting NewsFeedResult pages;
 * the start-data path takes the id from the response profile instead.
 */
class HomeFeedInteractorImpl(
    private val service: JalvarelService,
    private val schedulers2: RxSchedulers2,
    private val profileId: String,
    private val cache: Cache,
    private val profileRepository: ProfileRepository,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
    private val settingsStorage: SettingsStorage,
    private val firebaseInteractor: FirebaseInteractor,
) : HomeFeedInteractor {
    override fun getHomeFeed(): Single<HomeFeedValue> {
        return service.getStartData()
            .doOnSuccess {
                // The check runs before cache.store, so a blocked user's start data is never
                // cached; the exception thrown inside doOnSuccess makes the Single fail with it
                // instead of emitting a value.
                checkUserIsBlocked(it)
                cache.store(it)
            }
            .flatMap { rxSingle(Dispatchers.IO) { it.toValue() } }
            .applySchedulersNewThread(schedulers2)
    }

    /**
     * Hood posts always go through conversion, with a null list treated as empty; the other three
     * categories are converted only when present and otherwise become empty lists, and a missing
     * helpRequests flag becomes false.
     */
    internal suspend fun StartResult.toValue(): HomeFeedValue {
        val hoodPosts = getPosts(this, this.hoodMessages ?: emptyList())
        val profile = getProfile(this)
        val helpRequests = this.helpRequests ?: false
        val bizPosts = this.bizMessages?.let { getPosts(this, it) } ?: emptyList()
        val orgPosts = this.orgMessages?.let { getPosts(this, it) } ?: emptyList()
        val marketplacePosts = this.marketplaceMessages?.let { getPosts(this, it) } ?: emptyList()

        return HomeFeedValue(hoodPosts, profile, helpRequests, bizPosts, orgPosts, marketplacePosts)
    }

    private suspend fun getProfile(response: StartResult): ProfileValue {
        val profile = response.profile
        // The repository receives the raw profile on every home feed load, before it is mapped to
        // a ProfileValue.
        profileRepository.onProfileFetched(profile)
        return profile.toProfileValue()
    }

    /**
     * Valid reactions, hood set and the reply-teaser flag are read once per call rather than per
     * message, but this runs up to four times per StartResult, once per category. Mute lists and
     * recommendations come from the response profile, not the cache. Messages whose conversion
     * returns null are dropped, and unsupported posts are filtered afterwards.
     */
    private suspend fun getPosts(startResult: StartResult, hoodMessages: List<HoodMessageDto>): List<PostValue> {
        val validReactions = validReactionsRepository.validReactions()
        val hoodSet = cache.hoodSet
        val shouldShowNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()
        return hoodMessages
            .mapNotNull { hoodMessage ->
                hoodMessage.toPostValue(
                    firebaseInteractor = firebaseInteractor,
                    linkedUsers = startResult.linkedUsers,
                    linkedHoods = startResult.linkedHoods,
                    profileId = startResult.profile.id,
                    profileHoodId = startResult.profile.hood?.id,
                    mutedUserIds = startResult.profile.userStatus?.mutedUserIds ?: emptyList(),
                    mutedHoodMessageIds = startResult.profile.userStatus?.mutedHoodMessageIds ?: emptyList(),
                    hoodSet = hoodSet,
                    recommendedList = RecommendedIdLists(startResult.profile),
                    linkedHoodGroups = startResult.linkedHoodGroups,
                    linkedUnclaimedProfiles = startResult.linkedUnclaimedProfiles,
                    orgsList = startResult.orgProfiles ?: emptyList(),
                    businessList = startResult.businessList ?: emptyList(),
                    showSponsoredOnHeader = true,
                    fromPublicFeed = false,
                    userData = startResult.liveData,
                    feedTheme = settingsStorage.feedTheme,
                    websiteUrl = settingsStorage.webSiteUrl,
                    validReactionTypes = validReactions,
                    inReplyTeaserExperiment = shouldShowNewReplyTeaser
                )
            }
            .filterOutUnsupportedPosts()
    }

    private fun checkUserIsBlocked(data: StartResult) {
        // A ban always wins and throws with 0. Otherwise the user is blocked only when
        // strangeFields is non-empty and detailsChanged is set; with strangeFields non-empty but
        // detailsChanged null, loading continues.
        if (data.profile.userStatus?.isBanned == true) {
            throw BlockedUserException(0)
        }
        val userStatus = data.profile.userStatus
        if (userStatus?.strangeFields?.isNotEmpty() == true) {
            userStatus.detailsChanged?.let {
                throw BlockedUserException.createFromDetails(it)
            }
        }
    }

    override fun getMoreMessages(lastTimestamp: Long?): Single<List<PostValue>> {
        // The request runs only with the cached profile. Unlike group feeds, the result here is
        // also passed through filterOutUnsupportedPosts.
        return maybe { cache.profile }.flatMapSingle {
            getMoreMessages(
                lastTimestamp, it
            )
        }.applySchedulers(schedulers2)
            .filterOutUnsupportedPosts()
    }

    override fun getNewMessagesAvailable(lastTimestamp: Long): Single<Boolean> {
        // Uses the cached profile the same way as paging, but yields only a Boolean.
        return maybe { cache.profile }.flatMapSingle {
            getNewMessagesAvailable(
                lastTimestamp, it
            )
        }.applySchedulers(schedulers2)
    }

    private fun getMoreMessages(
        lastTimestamp: Long?,
        profileValue: ProfileValue?
    ): Single<List<PostValue>> {
        // Sends null instead of an empty string when the user has no enabled hoods. With hoods a
        // and b, joinToString's default separator yields "a, b"; categories are joined the same
        // way from their ids.
        val myHoods = getAllEnabledHoods(profileValue)
        return service.getOlderHomeFeed(
            timestamp = lastTimestamp,
            hoodIds = if (myHoods.isNotEmpty()) myHoods.joinToString() else null,
            categories = homeFeedCategories.joinToString { it.id.toString() }
        ).subscribeOn(schedulers2.io)
            .flatMap {
                rxSingle(Dispatchers.IO) {
                    // Linked users from the older page are put into the cache before conversion,
                    // which reads other cached data.
                    cache.store(it.linkedUsers)
                    it.toValue()
                }
            }
    }

    private fun getNewMessagesAvailable(
        lastTimestamp: Long,
        profileValue: ProfileValue?
    ): Single<Boolean> {
        val myHoods = getAllEnabledHoods(profileValue)
        return service.getNewerHomeFeed(
            timestamp = lastTimestamp,
            hoodIds = if (myHoods.isNotEmpty()) myHoods.joinToString() else null,
            categories = homeFeedCategories.joinToString { it.id.toString() }
        ).subscribeOn(schedulers2.io)
            .map { it.hoodMessages.isNotEmpty() }
    }

    /**
     * Own hood first, then the ids of enabled hoodHoods; a null profile gives an empty list, and
     * duplicate ids are not removed.
     */
    private fun getAllEnabledHoods(profileValue: ProfileValue?): List<String> = mutableListOf<String>().apply {
        profileValue?.hood?.let { add(it.id) }
        profileValue?.hoodHoods?.filter { it.enabled }?.map { it.id }?.let { addAll(it) }
    }

    override fun getGroupMessages(groupId: String, perPage: Int): Single<List<PostValue>> {
        // First page of a group feed, converted with cached profile data; no linked users are
        // cached and no unsupported-post filter is applied.
        return service.getGroupFeed(groupId, perPage)
            .flatMap { rxSingle(Dispatchers.IO) { it.toValue() } }
            .applySchedulers(schedulers2)
    }

    override fun getGroupMessages(
        groupId: String,
        lastTimestamp: Long,
        perPage: Int
    ): Single<List<PostValue>> {
        // Same as the first-page variant, but continues from lastTimestamp.
        return service.getGroupFeed(groupId, lastTimestamp, perPage)
            .flatMap { rxSingle(Dispatchers.IO) { it.toValue() } }
            .applySchedulers(schedulers2)
    }

    /**
     * The tiles always come in the fixed order groups, events, marketplace items, search posts. A
     * failed request or a missing tile becomes a failed Result instead of throwing to the caller.
     */
    override suspend fun getExplorationTiles(): Result<List<ExplorationTilesItemData>> = runCatching {
        val tilesDto = service.getExplorationTiles().getBodyOrThrow()
        listOf(
            tilesDto.tiles.getTileItem(TileType.GROUPS),
            tilesDto.tiles.getTileItem(TileType.EVENTS),
            tilesDto.tiles.getTileItem(TileType.MARKETPLACE_ITEMS),
            tilesDto.tiles.getTileItem(TileType.SEARCH_POSTS),
        )
    }

    private fun Map<String, ExplorationTilesItem>.getTileItem(tileType: TileType): ExplorationTilesItemData {
        // The !! throws when the response lacks this tile's key, and the surrounding runCatching
        // turns that into a failure.
        return this[tileType.key]!!.toData(tileType)
    }

    /**
     * Unlike StartResult conversion, the hood id, mute lists, recommendations and hood set come
     * from the cache, so a cache without a profile gives a null profileHoodId. Reactions and the
     * teaser flag are read once per page.
     */
    private suspend fun NewsFeedResult.toValue(): List<PostValue> {
        val myHoodId = cache.profile?.hood?.id
        val mutedUserIds = cache.mutedUsers
        val recommendedIdLists = RecommendedIdLists(cache)
        val mutedHoodMessageIds = cache.mutedHoodMessageIds
        val allHoodIds = cache.hoodSet
        val validReactions = validReactionsRepository.validReactions()
        val shouldShowNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()
        return hoodMessages.mapNotNull { hoodMessage ->
            hoodMessage.toPostValue(
                firebaseInteractor = firebaseInteractor,
                linkedUsers = this.linkedUsers,
                linkedHoods = this.linkedHoods,
                profileId = profileId,
                profileHoodId = myHoodId,
                mutedUserIds = mutedUserIds,
                mutedHoodMessageIds = mutedHoodMessageIds,
                hoodSet = allHoodIds,
                recommendedList = recommendedIdLists,
                linkedHoodGroups = this.linkedHoodGroups,
                linkedUnclaimedProfiles = this.linkedUnclaimedProfiles,
                orgsList = this.linkedOrgs,
                businessList = this.linkedBusinesses,
                showSponsoredOnHeader = true,
                fromPublicFeed = false,
                userData = this.liveData,
                feedTheme = settingsStorage.feedTheme,
                websiteUrl = settingsStorage.webSiteUrl,
                validReactionTypes = validReactions,
                inReplyTeaserExperiment = shouldShowNewReplyTeaser
            )
        }
    }
}
