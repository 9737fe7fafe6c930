/*
 * Recommends an embedded place, or withdraws its recommendation, through PoiRepository. Only after
 * the repository call completes does it publish a PostUpdate.Recommendation whose count is
 * adjusted locally by one. The fetch variants reload the given post from the network after the
 * change succeeds.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable
import io.reactivex.Single

class RecommendEmbeddedPlaceUseCaseImpl(
    private val repository: PoiRepository,
    private val postInteractorCommon: PostInteractorCommon,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val schedulers: RxSchedulers2
) : RecommendEmbeddedPlaceUseCase {

    /**
     * The count is derived rather than reloaded: recommendedCount 3 is reported as 4. If the
     * repository call fails, doOnComplete does not run and nothing is notified.
     */
    override fun recommend(place: EmbeddedPlace): Completable {
        return repository.recommendRx(place.id, place.placeType)
            .doOnComplete {
                postUpdateNotifyUseCase.notifyPlaceRecommendation(
                    PostUpdate.Recommendation(
                        embeddedPlaceId = place.id,
                        placeType = place.placeType,
                        isRecommended = true,
                        count = place.recommendedCount + 1
                    )
                )
            }
            .applySchedulers(schedulers)
    }

    /**
     * The post Single is built when this method runs but subscribed only after recommend
     * completes; an error from recommend skips the fetch.
     */
    override fun recommendAndFetch(place: EmbeddedPlace, postId: String): Single<PostValue> {
        return recommend(place)
            .andThen(postInteractorCommon.getPostNetworkRx(postId))
            .applySchedulers(schedulers)
    }

    /**
     * Mirrors recommend with count minus one, e.g. 4 becomes 3; the repository receives the whole
     * place here instead of id and type.
     */
    override fun removeRecommendation(place: EmbeddedPlace): Completable {
        return repository.removeRecommendation(place)
            .doOnComplete {
                postUpdateNotifyUseCase.notifyPlaceRecommendation(
                    PostUpdate.Recommendation(
                        embeddedPlaceId = place.id,
                        placeType = place.placeType,
                        isRecommended = false,
                        count = place.recommendedCount - 1
                    )
                )
            }
            .applySchedulers(schedulers)
    }

    override fun removeRecommendationAndFetch(
        place: EmbeddedPlace,
        postId: String
    ): Single<PostValue> {
        return removeRecommendation(place)
            .andThen(postInteractorCommon.getPostNetworkRx(postId))
            .applySchedulers(schedulers)
    }

}
