/*
 * Builds the marketplace and business aggregate feeds as lists of PostValue. Each method reads the
 * reached hood ids from the cache, calls the matching aggregator endpoint with them, and zips that
 * response with the valid reactions, which are loaded by a coroutine bridged into Rx. Each hood
 * message is then converted by toPostValue, using the cached profile, mute lists and hood set, the
 * feed settings and a remote config flag. Both chains are given their schedulers by
 * applySchedulers.
 */
package de.jalvarel.app.business.aggregate

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

/**
 * Keeps no state of its own. Because of fromCallable, every subscription reads the cache again,
 * not when the Single is created.
 */
class AggregateFeedUseCaseImpl(
    private val service: JalvarelService,
    private val cache: Cache,
    private val schedulers2: RxSchedulers2,
    private val settingsStorage: SettingsStorage,
    private val firebaseInteractor: FirebaseInteractor,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
) : AggregateFeedUseCase {

    /**
     * zipWith emits only after both the aggregator call and the reaction lookup succeed. If either
     * one fails, the whole Single fails.
     */
    override fun getMarketplaceAggregatePosts(): Single<List<PostValue>> =
        Single
            .fromCallable { cache.reachedHoodSet.toList().map { it.id } }
            .flatMap { hoodIds ->
                service.getMarketplaceAggregator(hoodIds)
                    .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
            }
            .map { (result, reactions) ->
                val profile = cache.profile ?: throw NoSuchElementException()

                // If the profile is missing, the chain has already failed with
                // NoSuchElementException. These cache values are read once per response, not once
                // per message.
                val mutedUsers = cache.mutedUsers
                val list = RecommendedIdLists(cache)
                val mutedHoods = cache.mutedHoodMessageIds
                val ids = cache.hoodSet
                // Read once, so every post in one list gets the same reply teaser experiment
                // value.
                val shouldShowNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()

                // toPostValue may return null, and mapNotNull drops those messages. Here
                // hoodMessages and the linked users and hoods are used as non-null, unlike in the
                // business variant.
                result.hoodMessages.mapNotNull {
                    it.toPostValue(
                        firebaseInteractor,
                        result.linkedUsers,
                        result.linkedHoods,
                        profile.id,
                        profile.hood?.id,
                        mutedUsers,
                        mutedHoods,
                        ids,
                        list,
                        result.linkedHoodGroups,
                        result.linkedUnclaimedProfiles,
                        result.linkedOrgs,
                        result.linkedBusinesses,
                        true,
                        userData = result.liveData,
                        feedTheme = settingsStorage.feedTheme,
                        websiteUrl = settingsStorage.webSiteUrl,
                        validReactionTypes = reactions,
                        inReplyTeaserExperiment = shouldShowNewReplyTeaser,
                    )
                }
            }.applySchedulers(schedulers2)

    /**
     * Same pipeline as the marketplace feed, but this response's hoodMessages, linkedUsers and
     * linkedHoods are handled as nullable.
     */
    override fun getBusinessAggregatePosts(): Single<List<PostValue>> =
        Single
            .fromCallable { cache.reachedHoodSet.toList().map { it.id } }
            .flatMap { hoodIds ->
                service.getBusinessAggregator(hoodIds)
                    .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
            }
            .map { (result, reactions) ->
                val profile = cache.profile ?: throw NoSuchElementException()
                val mutedUsers = cache.mutedUsers
                val list = RecommendedIdLists(cache)
                val mutedHoods = cache.mutedHoodMessageIds
                val ids = cache.hoodSet
                val shouldShowNewReplyTeaser = remoteConfig.shouldShowNewReplyTeaser()

                // A null hoodMessages yields an empty list rather than an error. For example, a
                // response with no messages gives emptyList(). Null linkedUsers or linkedHoods are
                // passed on as empty lists.
                result.hoodMessages?.mapNotNull {
                    it.toPostValue(
                        firebaseInteractor,
                        result.linkedUsers.orEmpty(),
                        result.linkedHoods.orEmpty(),
                        profile.id,
                        profile.hood?.id,
                        mutedUsers,
                        mutedHoods,
                        ids,
                        list,
                        result.linkedHoodGroups,
                        result.linkedUnclaimedProfiles,
                        result.linkedOrgs,
                        result.linkedBusinesses,
                        true,
                        userData = result.liveData,
                        feedTheme = settingsStorage.feedTheme,
                        websiteUrl = settingsStorage.webSiteUrl,
                        validReactionTypes = reactions,
                        inReplyTeaserExperiment = shouldShowNewReplyTeaser,
                    )
                }.orEmpty()
            }.applySchedulers(schedulers2)
}
