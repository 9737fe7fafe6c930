/*
 * Loads the user's own feed from the service and combines it with the valid reaction types, then
 * converts the feed into PostValue items once both have arrived. The conversion also uses the
 * Firebase interactor, the cache, the settings storage and a remote-config flag for the new reply
 * teaser. The resulting Single is put on the schedulers given to applySchedulers.
 */
package de.jalvarel.app.business.ownfeed

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.post.toPostValueList
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.rx2.rxSingle

class GetOwnFeedUseCaseImpl(
    private val service: JalvarelService,
    private val cache: Cache,
    private val schedulers2: RxSchedulers2,
    private val validReactionsRepository: ValidReactionsRepository,
    private val settingsStorage: SettingsStorage,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor
) : GetOwnFeedUseCase {

    override fun load(
        perPage: Int,
        isMarketplace: Boolean,
        lastItemTimestamp: Long?
    ): Single<List<PostValue>> {
        // zipWith emits only when both sources succeed, so an error from the feed call or from the
        // reactions coroutine fails the whole Single. rxSingle runs the suspending validReactions
        // call on each subscription, so subscribing again fetches the reactions again. The teaser
        // flag is read when a result is mapped, not when load is called.
        return service.getUserOwnFeed(perPage, isMarketplace, lastItemTimestamp)
            .zipWith(rxSingle { validReactionsRepository.validReactions() },
                BiFunction { newsFeedResult: NewsFeedResult, reactions: List<ReactionType> ->
                    newsFeedResult to reactions
                })
            .map { (newsFeed, reactions) ->
                newsFeed.toPostValueList(
                    firebaseInteractor,
                    cache,
                    settingsStorage,
                    reactions,
                    remoteConfig.shouldShowNewReplyTeaser()
                )
            }.applySchedulers(schedulers2)
    }
}
