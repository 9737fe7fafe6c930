/*
 * Publishes a new post or an edit and, when asked, first recommends the place embedded in it.
 * publish tries the recommendation path and falls back to a plain publish when that path yields
 * nothing. Either way, the server response is zipped with the valid reaction types and mapped into
 * a PostValue. The resulting Single then passes through bumpPost and applySchedulers before it is
 * returned.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.findPlace
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage

import io.reactivex.Maybe
import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class PublishPostUseCaseImpl(
    private val cache: Cache,
    private val service: JalvarelService,
    private val poiRepository: PoiRepository,
    private val validReactionsRepository: ValidReactionsRepository,
    private val settingsStorage: SettingsStorage,
    private val schedulers: RxSchedulers2,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor,
) : PublishPostUseCase {
    /**
     * switchIfEmpty subscribes to the plain publish only when the recommendation Maybe completes
     * empty, so the post is published on exactly one of the two paths.
     */
    override fun publish(request: PublishPostRequestValue): Single<PostValue> =
        maybePublishWithRecommendation(request)
            .switchIfEmpty(publishSingle(request))
            .bumpPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)

    /**
     * Emits the published post after recommending the place, or completes empty when there is
     * nothing to recommend. The publish starts only after recommendRx completes, and an error from
     * it ends the Maybe with that error.
     */
    private fun maybePublishWithRecommendation(request: PublishPostRequestValue): Maybe<PostValue> =
        getPlaceToRecommend(request)
            ?.let { place ->
                poiRepository.recommendRx(place.id, place.placeType)
                    .andThen(publishSingle(request))
                    .toMaybe()
            }
            ?: Maybe.empty()

    /**
     * Yields null unless the request asks for a recommendation, findPlace returns a place, and
     * that place is not already recommended.
     */
    private fun getPlaceToRecommend(request: PublishPostRequestValue): EmbeddedPlace? = request
        .embeddedValues
        .findPlace()
        ?.takeIf { request.shouldRecommendPlace && !it.isRecommended }

    /**
     * Both branches zip the server response with the valid reaction types, so both must succeed.
     * They map the pair into a PostValue the same way. rxSingle runs the suspend call only when
     * the Single is subscribed.
     */
    private fun publishSingle(request: PublishPostRequestValue): Single<PostValue> = when (request) {
        is PublishPostRequestValue.New ->
            service
                .postHoodMessage(buildNewPublishRequest(request))
                .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
                .map { (postDto, reactionTypes) ->
                    postDto.toPostValue(
                        inReplyTeaserExperiment = remoteConfig.shouldShowNewReplyTeaser(),
                        firebaseInteractor = firebaseInteractor,
                        cache = cache,
                        settingsStorage = settingsStorage,
                        validReactionTypes = reactionTypes,
                    )
                }

        is PublishPostRequestValue.Edit ->
            service
                .updateHoodMessageRx(request.postId, request.toApiRequest())
                .zipWith(rxSingle { validReactionsRepository.validReactions() }, ::Pair)
                .map { (postDto, reactionTypes) ->
                    postDto.toPostValue(
                        inReplyTeaserExperiment = remoteConfig.shouldShowNewReplyTeaser(),
                        firebaseInteractor = firebaseInteractor,
                        cache = cache,
                        settingsStorage = settingsStorage,
                        validReactionTypes = reactionTypes,
                    )
                }
    }

    private fun buildNewPublishRequest(request: PublishPostRequestValue.New): HoodMessageInputContainer =
        request.toApiRequest()
}
