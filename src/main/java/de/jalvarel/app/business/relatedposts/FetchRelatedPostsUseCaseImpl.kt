/*
 * Builds the related-post groups for a post by zipping the service's related-posts response with
 * the valid reaction types. The reaction types come from a suspending repository that is bridged
 * through rxSingle. Each raw message in each group becomes a PostValue through toPostValue. That
 * call uses the response's linked data, the cached profile, muted users and messages, the hood
 * set, recommended ids, settings and a remote-config flag. The finished list is delivered on the
 * injected Rx schedulers.
 */
package de.jalvarel.app.business.relatedposts

import de.jalvarel.app.api.RelatedPostsService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class FetchRelatedPostsUseCaseImpl(
    private val relatedPostsService: RelatedPostsService,
    private val cache: Cache,
    private val rxSchedulers2: RxSchedulers2,
    private val validReactionsRepository: ValidReactionsRepository,
    private val settingsStorage: SettingsStorage,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor
) : FetchRelatedPostsUseCase {

    override fun getRelatedPosts(postId: String): Single<List<RelatedPostsGroupValue>> {
        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // whole result so no groups are built. The rxSingle block calls the suspending repository
        // when subscribed.
        return relatedPostsService.getRelatedPosts(postId).zipWith(rxSingle {
            validReactionsRepository.validReactions()
        }) { result, reactions -> Pair(result, reactions) }
            .map<List<RelatedPostsGroupValue>> { (result, reactions) ->
                val myProfile = cache.profile ?: throw NoSuchElementException()
                // If no profile is cached, NoSuchElementException has already failed the Single.
                // These cache values are read once per response, so every message in every group
                // is mapped against the same snapshot.
                val mutedUsers = cache.mutedUsers
                val recommendedIdLists: RecommendedIdLists =
                    RecommendedIdLists(cache)
                val mutedHoodMessages = cache.mutedHoodMessageIds
                val myHoods = cache.hoodSet
                // The flag is read once and passed as inReplyTeaserExperiment to every post.
                val showTeaser = remoteConfig.shouldShowNewReplyTeaser()
                val groupList: MutableList<RelatedPostsGroupValue> = mutableListOf()
                // Each response group becomes one group, in the same order, with its categoryId
                // copied. Null hoodMessages gives an empty post list. A message for which
                // toPostValue returns null is dropped by mapNotNull, so a group of 3 messages with
                // one null result keeps 2 posts.
                result.groups.forEach { group ->
                    groupList.add(
                        RelatedPostsGroupValue(categoryId = group.categoryId, posts = group.hoodMessages?.mapNotNull { message ->
                            message.toPostValue(
                                firebaseInteractor = firebaseInteractor,
                                linkedUsers = result.linkedUsers,
                                linkedHoods = result.linkedHoods,
                                profileId = myProfile.id,
                                profileHoodId = myProfile.hood?.id,
                                mutedUserIds = mutedUsers,
                                mutedHoodMessageIds = mutedHoodMessages,
                                hoodSet = myHoods,
                                recommendedList = recommendedIdLists,
                                linkedHoodGroups = result.linkedHoodGroups,
                                linkedUnclaimedProfiles = result.linkedUnclaimedProfiles,
                                orgsList = result.linkedOrgs,
                                businessList = result.linkedBusinesses,
                                userData = result.userData,
                                feedTheme = settingsStorage.feedTheme,
                                websiteUrl = settingsStorage.webSiteUrl,
                                validReactionTypes = reactions,
                                inReplyTeaserExperiment = showTeaser
                            )
                        } ?: listOf()))
                }
                // If the response has no groups, this is an empty list, not an error.
                groupList
            }.applySchedulers(rxSchedulers2)
    }
}
