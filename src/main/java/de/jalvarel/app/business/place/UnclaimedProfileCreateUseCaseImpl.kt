/*
 * Creates an unclaimed place profile, then asks the POI repository to recommend it, returning a
 * copy flagged as recommended. If the recommendation fails, the unflagged profile is returned
 * instead. The place-created notification fires in both cases, because doOnSuccess comes after
 * onErrorReturn. The whole chain runs on the given schedulers.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.repository.UnclaimedRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class UnclaimedProfileCreateUseCaseImpl(
    private val repository: UnclaimedRepository,
    private val poiRepository: PoiRepository,
    private val schedulers: RxSchedulers2,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase
) : UnclaimedProfileCreateUseCase {

    override fun createPlace(request: PlaceCreateRequest): Single<PoiProfileValue.UnclaimedProfileValue> {
        // If creating the profile fails, neither the recommendation nor the notification runs, and
        // the error reaches the caller.
        return repository.createUnclaimedProfile(request)
            .flatMap { unclaimedProfile ->
                poiRepository.recommendRx(unclaimedProfile.id, unclaimedProfile.placeType)
                    .toSingle { unclaimedProfile.copy(isRecommended = true) }
                    // a failed recommendation still yields the created profile
                    .onErrorReturn { unclaimedProfile }
                    .doOnSuccess {
                        postUpdateNotifyUseCase.notifyPlaceCreated()
                    }
            }
            .applySchedulers(schedulers)
    }
}
