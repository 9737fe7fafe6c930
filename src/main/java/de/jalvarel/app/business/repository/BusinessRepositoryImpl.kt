/*
 * Builds premium business feeds and business profiles by combining remote feed responses with
 * cached user state, stored settings and a list of valid reactions. Each feed method zips a feed
 * request with a reaction lookup and turns the pair into PostValue lists. The hood-based feeds
 * read the reached hoods from the cache only when subscribed, so the ids reflect the cache at that
 * moment. The aggregated feed also needs a cached profile and a remote config flag, both read when
 * the zipped results arrive.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.PoiFeedService
import de.jalvarel.app.api.PoiProfileService
import de.jalvarel.app.api.model.businessprofile.BusinessFeedResponse
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Single
import java.util.NoSuchElementException
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no mutable state of its own; every result depends on the injected cache, settings storage
 * and remote config as they are at the time of each call or subscription.
 */
class BusinessRepositoryImpl (
    private val poiFeedService: PoiFeedService,
    private val poiProfileService: PoiProfileService,
    private val cache: Cache,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor
) : BusinessRepository {

    override fun getBusinessProfile(id: String): Single<PoiProfileValue.BusinessProfileValue> {
        // The conversion receives the cache, so the resulting profile also draws on locally cached
        // data, not only on the response.
        return poiProfileService.getBusinessProfile(id).map { it.toBusinessProfileValue(cache) }
    }

    override fun getPremiumFeed(timestamp: Long?, perPage: Int, showSponsoredOnPostHeader: Boolean): Single<List<PostValue>> {
        // Wrapping the cache read in fromCallable defers it until subscription, so a Single built
        // early still sends the hoods reached at that later time.
        return Single.fromCallable {
            // Hood ids are joined with joinToString's default ", " separator, for example hoods a
            // and b become "a, b".
            cache.reachedHoodSet.map { it.id }
        }.flatMap { hoodIds ->
            poiFeedService.getPremiumBusinessFeed(
                timestamp,
                perPage,
                hoodIds.joinToString(),
                null
            ).zipWith(rxSingle { validReactionsRepository.validReactions() },
                { feed, reactions ->
                    feed.toList(
                        firebaseInteractor,
                        cache,
                        settingsStorage,
                        reactions,
                        showSponsoredOnPostHeader
                    )
                })
        }
    }

    override fun getPremiumFeed(
        businessId: String,
        marketPlacePosts: Boolean,
        timestamp: Long?,
        perPage: Int,
        showSponsoredOnPostHeader: Boolean
    ): Single<List<PostValue>> {
        // Marketplace posts are requested as types 1 and 2, other posts as types 0 and 3
        val type = if (marketPlacePosts) listOf(1, 2) else listOf(0, 3)

        // zipWith emits only after both the feed request and the reaction lookup succeed, and
        // fails if either one fails.
        return poiFeedService.getPremiumBusinessFeed(businessId = businessId, exchangeTypes = type, nextLoadKey = timestamp, pageSize = perPage, noExpiredEvents = null)
            .zipWith(rxSingle { validReactionsRepository.validReactions() },
                { feed, reactions ->
                    feed.toList(
                        firebaseInteractor,
                        cache,
                        settingsStorage,
                        reactions,
                        showSponsoredOnPostHeader
                    )
                })
    }

    /**
     * Errors with NoSuchElementException when the cache holds no profile at the time the results
     * are combined, because the profile id is required for the mapping.
     */
    override fun getAggregatedPremiumPosts(perPage: Int): Single<List<PostValue>> {
        return Single.fromCallable {
            cache.reachedHoodSet.map { it.id }
        }.flatMap { hoodIds ->
            poiFeedService.getAggregatedPosts(
                null,
                pageSize = perPage,
                hoodIds = hoodIds.joinToString(),
                noExpiredEvents = true
            ).zipWith(rxSingle { validReactionsRepository.validReactions() },
                { feed, reactions ->
                    val profile = cache.profile ?: throw NoSuchElementException()
                    // Read inside the zip function, so the flag value is the one current when the
                    // responses arrive.
                    val shouldShowNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()

                    feed.toPoiAggregatedList(
                        profileId = profile.id,
                        hoodId = profile.hood?.id,
                        mutedUsers = cache.mutedUsers,
                        mutedHoodMessagesIds = cache.mutedHoodMessageIds,
                        hoodSet = cache.hoodSet,
                        recommendedIdLists = RecommendedIdLists(cache),
                        feedTheme = settingsStorage.feedTheme,
                        websiteUrl = settingsStorage.webSiteUrl,
                        validReactions = reactions,
                        recentReplyExperiment = shouldShowNewReplyTeaser
                    )
                })
        }
    }

    /**
     * Maps the response's hood messages with the response's own linked users, hoods, organizations
     * and business profiles as lookup context.
     */
    private fun BusinessFeedResponse.toPoiAggregatedList(
        profileId: String,
        hoodId: String?,
        mutedUsers: List<String>,
        mutedHoodMessagesIds: List<String>,
        hoodSet: Set<HoodValue>,
        recommendedIdLists: RecommendedIdLists,
        feedTheme: FeedTheme?,
        websiteUrl: String,
        validReactions: List<ReactionType>,
        recentReplyExperiment: Boolean
    ): List<PostValue> {

        // A null hoodMessages list yields an empty list, and mapNotNull drops each message whose
        // conversion returns null.
        return hoodMessages?.mapNotNull {
            // The sponsored header is always shown here, unlike the other feeds where the caller
            // chooses. Several linked lists fall back to empty when null, but linkedHoodGroups and
            // linkedUnclaimedProfiles are passed through unchanged.
            it.toPostValue(
                firebaseInteractor = firebaseInteractor,
                linkedUsers = linkedUsers.orEmpty(),
                linkedHoods = linkedHoods.orEmpty(),
                profileId = profileId,
                profileHoodId = hoodId,
                mutedUserIds = mutedUsers,
                mutedHoodMessageIds = mutedHoodMessagesIds,
                hoodSet = hoodSet,
                recommendedList = recommendedIdLists,
                linkedHoodGroups,
                linkedUnclaimedProfiles,
                linkedOrganizations.orEmpty(),
                businessProfiles.orEmpty(),
                showSponsoredOnHeader = true,
                userData = liveData,
                feedTheme = feedTheme,
                websiteUrl = websiteUrl,
                validReactionTypes = validReactions,
                inReplyTeaserExperiment = recentReplyExperiment
            )
        } ?: emptyList()
    }
}
