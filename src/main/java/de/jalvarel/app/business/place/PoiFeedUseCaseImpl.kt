/*
 * Builds post feeds for places as RxJava Singles, with the shared scheduler setup applied to each
 * one. The organization feed fetches one page of news-feed posts and the valid reaction types in
 * parallel and zips them. It then converts each post to a PostValue, using the response's linked
 * entities, cache data, settings and remote config. The business and all-business feeds come
 * straight from the repository without further mapping.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.api.PoiFeedService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.repository.BusinessRepository
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class PoiFeedUseCaseImpl(
    private val poiFeedService: PoiFeedService,
    private val profileId: String,
    private val cache: Cache,
    private val repository: BusinessRepository,
    private val schedulers: RxSchedulers2,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor
) : PoiFeedUseCase {
    override fun getOrgFeed(orgId: String, lastTimestamp: Long?, perPage: Int): Single<List<PostValue>> {
        val orgFeed = poiFeedService.getOrgNewsFeed(lastTimestamp, listOf(orgId), perPage)
        // rxSingle wraps the suspending repository call so it can be zipped with the Rx feed
        // request, and the call runs on subscription.
        val reactions = rxSingle { validReactionsRepository.validReactions() }

        // zipWith emits only once both sources succeed, and if either source fails the combined
        // Single fails with no posts.
        return orgFeed.zipWith(reactions) { output, reactionTypes -> Pair(output, reactionTypes) }
            .map { pair ->
                val output = pair.first
                val reactionTypes = pair.second
                // The cache is read inside map, after both requests return, so the values reflect
                // the cache at that moment, and myHoodId is null when there is no profile or hood.
                val myHoodId = cache.profile?.hood?.id
                val mutedUsers = cache.mutedUsers
                val recommendedIdLists = RecommendedIdLists(cache)
                val mutedHoods = cache.mutedHoodMessageIds
                val linkedHoods = cache.hoodSet
                // Remote config is read once per page, and the same flag is applied to every post
                // in it.
                val showNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()

                // toPostValue returns null for post types the app does not support; those are dropped here.
                output.hoodMessages.mapNotNull { postDto -> postDto.toPostValue(
                    firebaseInteractor,
                    output.linkedUsers,
                    output.linkedHoods,
                    profileId,
                    myHoodId,
                    mutedUsers,
                    mutedHoods,
                    linkedHoods,
                    recommendedIdLists,
                    output.linkedHoodGroups,
                    output.linkedUnclaimedProfiles,
                    output.linkedOrgs,
                    output.linkedBusinesses,
                    userData = output.liveData,
                    feedTheme = settingsStorage.feedTheme,
                    websiteUrl = settingsStorage.webSiteUrl,
                    validReactionTypes = reactionTypes,
                    inReplyTeaserExperiment = showNewReplyTeaser
                ) }
            }
            .applySchedulers(schedulers)
    }

    /**
     * Paging is driven by the caller through timestamp and perPage, which are handed to the
     * repository unchanged.
     */
    override fun getBusinessFeed(businessId: String, marketplacePost: Boolean, timestamp: Long?, perPage: Int): Single<List<PostValue>> {
        return repository.getPremiumFeed(businessId, marketplacePost, timestamp, perPage)
            .applySchedulers(schedulers)
    }

    override fun getAllBizFeed(timestamp: Long?, perPage: Int): Single<List<PostValue>> {
        return repository.getPremiumFeed(timestamp, perPage, true)
            .applySchedulers(schedulers)
    }
}
