/*
 * Builds one page of posts: it reads hood ids from the cache, requests events for those ids, zips
 * the response with the valid reactions, and converts the pair into PostValue objects using the
 * cache, settings, FirebaseInteractor and a remote-config flag. The cache read only runs once the
 * Single is subscribed, and the chain is wrapped by applySchedulers at the end.
 */
package de.jalvarel.app.business.eventsfeed

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.toPostValueList
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class GetEventsFeedUseCaseImpl(
    private val service: JalvarelService,
    private val cache: Cache,
    private val schedulers2: RxSchedulers2,
    private val settingsStorage: SettingsStorage,
    private val firebaseInteractor: FirebaseInteractor,
    internal val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
) : GetEventsFeedUseCase {

    override fun load(
        startTimeFuture: Long?,
        perPage: Int,
    ): Single<List<PostValue>> {
        // fromCallable defers the cache read until subscription, so each subscribe uses the hood
        // set as it is at that moment.
        return Single.fromCallable { cache.reachedHoodSet.toList().map { it.id } }
            .flatMap { hoodIds ->
                service.getEvents(
                    startTimeFuture,
                    // post types requested for the events feed
                    listOf(
                        2,
                        13,
                    ),
                    hoodIds,
                    perPage,
                    if (startTimeFuture == null) true else null,
                    true,
                ).zipWith(
                    rxSingle { validReactionsRepository.validReactions() },
                ) { t1, t2 ->
                    t1 to t2
                }
            }
            .map { (feedWrapper, validReactions) ->
                feedWrapper.toPostValueList(
                    firebaseInteractor,
                    cache,
                    settingsStorage,
                    validReactions,
                    remoteConfig.shouldShowNewReplyTeaser(),
                )
            }
            .applySchedulers(schedulers2)
    }
}
