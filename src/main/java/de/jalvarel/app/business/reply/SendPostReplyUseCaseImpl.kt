/*
 * Sends a new or edited reply and returns the post as fetched again from the network, first
 * recommending an embedded place when the request asks for it. sendReplyRx tries the
 * recommendation path, which is empty when no place qualifies, and otherwise falls back to a plain
 * reply. Either way, the resulting post goes through refreshPost and the schedulers.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.findPlace
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.refreshPost
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Maybe
import io.reactivex.Single

class SendPostReplyUseCaseImpl(
    private val service: JalvarelService,
    private val postInteractorCommon: PostInteractorCommon,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val poiRepository: PoiRepository,
    private val schedulers: RxSchedulers2,
    private val cache: Cache,
    private val settingsStorage: SettingsStorage,
    private val validReactionsRepository: ValidReactionsRepository,
    private val remoteConfig: RemoteConfig,
    private val firebaseInteractor: FirebaseInteractor,
    private val userAgent: String,
) : SendPostReplyUseCase {

    override fun sendReplyRx(replyData: SendReplyRequestValue): Single<PostValue> =
        maybeReplyWithRecommendation(replyData)
            .switchIfEmpty(replySingle(replyData))
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)

    private fun maybeReplyWithRecommendation(replyData: SendReplyRequestValue): Maybe<PostValue> {
        val placeToRecommend = getPlaceToRecommend(replyData)
        return if (placeToRecommend == null) {
            Maybe.empty()
        } else {
            // The reply is subscribed only after recommendRx completes, so a failed recommendation
            // also skips the reply.
            poiRepository
                .recommendRx(placeToRecommend.id, placeToRecommend.placeType)
                .andThen(replySingle(replyData))
                .toMaybe()
        }
    }

    /**
     * Null when the flag is off, there are no embedded values, findPlace finds nothing, or the
     * place is already recommended, e.g. flag true with a recommended place gives null and a plain
     * reply.
     */
    private fun getPlaceToRecommend(replyData: SendReplyRequestValue) =
        replyData
            .takeIf { it.shouldRecommendPlace }
            ?.embeddedValues
            ?.findPlace()
            ?.takeIf { !it.isRecommended }

    /**
     * Being an expression over a sealed type, this when must cover every subtype; the edit branch
     * updates by replyId but refetches by postId.
     */
    private fun replySingle(replyData: SendReplyRequestValue): Single<PostValue> =
        when (replyData) {
            is SendNewReplyRequestValue -> service
                .sendReplyRx(replyData.postId, replyData.toApiRequest())
                .flatMap { postInteractorCommon.getPostNetworkRx(replyData.postId) }

            is SendEditReplyRequestValue -> service
                .updateHoodMessageRx(replyData.replyId, replyData.toApiRequest())
                .flatMap { postInteractorCommon.getPostNetworkRx(replyData.postId) }
        }
}
