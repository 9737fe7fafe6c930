/*
 * Flips a place's recommended state through the repository and returns an updated copy. toggle
 * chooses recommend or remove from the current isRecommended flag. Each path calls the repository
 * and then emits a copy with the count moved by one and the flag flipped. On success it tells feed
 * listeners the new flag and count.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class PoiRecommendUseCaseImpl(
    private val repository: PoiRepository,
    private val schedulers: RxSchedulers2,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase
) : PoiRecommendUseCase {
    override fun toggle(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> {
        return if (poiProfileValue.isRecommended) {
            remove(poiProfileValue)
        } else {
            recommend(poiProfileValue)
        }
    }

    fun recommend(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> {
        // An already recommended place comes back unchanged, without a repository call or a
        // notification.
        if (poiProfileValue.isRecommended) return Single.just(poiProfileValue)

        // The copy is emitted only after the repository call completes, for example count 4
        // becomes 5 with the flag true, and a repository error produces neither a copy nor a
        // notification.
        return repository.recommendRx(poiProfileValue.id, poiProfileValue.placeType)
            .andThen(
                Single.just(
                    poiProfileValue.withRecommendation(poiProfileValue.recommendedCount.plus(1), true)
                )
            )
            .updateRecommendationCountInFeed()
            .applySchedulers(schedulers)
    }

    /**
     * doOnSuccess fires only for the emitted copy, so listeners get the count after the change and
     * never a failed attempt.
     */
    private fun Single<PoiProfileValue>.updateRecommendationCountInFeed(): Single<PoiProfileValue> {
        return doOnSuccess { poiProfileValue ->
            postUpdateNotifyUseCase.notifyPlaceRecommendation(
                PostUpdate.Recommendation(
                    poiProfileValue.id,
                    poiProfileValue.placeType,
                    poiProfileValue.isRecommended,
                    poiProfileValue.recommendedCount
                )
            )
        }
    }

    fun remove(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> {
        // A place that is not recommended comes back unchanged, for example count 5 becomes 4 with
        // the flag false only after a successful removal.
        if (!poiProfileValue.isRecommended) return Single.just(poiProfileValue)

        return repository.removeRecommendation(poiProfileValue)
            .andThen(Single.just(poiProfileValue.withRecommendation(poiProfileValue.recommendedCount.minus(1), false)))
            .updateRecommendationCountInFeed()
            .applySchedulers(schedulers)
    }
}
