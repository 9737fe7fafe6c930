/*
 * Builds one page of a topic feed in three steps. It reads the ids from the cache's
 * reachedHoodSet, then requests the themed feed for those ids while the valid reaction types are
 * fetched. The response and reaction types are paired and converted into post values, using the
 * cache, settings storage, Firebase interactor and a remote-config flag. Finally the given
 * schedulers are applied.
 */
package de.jalvarel.app.business.themes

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

class GetThemedFeedUseCaseImpl(
    private val service: JalvarelService,
    private val cache: Cache,
    private val schedulers2: RxSchedulers2,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor,
) : GetThemedFeedUseCase {

    override fun load(topic: String, perPage: Int, timestamp: Long?): Single<List<PostValue>> {
        // fromCallable defers the cache read until subscription, so the ids reflect the set at
        // that moment rather than when load was called.
        return Single.fromCallable { cache.reachedHoodSet.toList().map { it.id } }
            .flatMap { hoodIds ->
                service.getThemedFeed(
                    timestamp = timestamp,
                    hoodIds = hoodIds,
                    topic = topic,
                    perPage = perPage
                ).zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
            }
            .map { (result, reactions) ->
                result!!.toPostValueList(
                    firebaseInteractor = firebaseInteractor,
                    cache = cache,
                    settingsStorage = settingsStorage,
                    validReactionTypes = reactions,
                    inReplyTeaserExperiment = remoteConfig.shouldShowNewReplyTeaser()
                )
            }
            .applySchedulers(schedulers2)
    }
}
