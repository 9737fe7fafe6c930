/*
 * Mutes or unmutes a place through PoiRepository and, only on success, notifies
 * PostUpdateNotifyUseCase with a MutedPlace carrying the place id, the place type and the new
 * muted flag. The id and type come from the value the repository returns, not from the argument.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class MutePoiUseCaseImpl(
    private val poiRepository: PoiRepository,
    private val postUpdate: PostUpdateNotifyUseCase,
    private val schedulers: RxSchedulers2
) : MutePoiUseCase {
    override fun mute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> = poiRepository.mute(poiProfileValue)
        .doOnSuccess {
            postUpdate.notifyPlaceMuteStatusChanged(
                PostUpdate.MutedPlace(it.id, it.placeType, true)
            )
        }.applySchedulers(schedulers)

    override fun unMute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> = poiRepository.unMute(poiProfileValue)
        .doOnSuccess {
            // Same as mute, but the flag is false.
            postUpdate.notifyPlaceMuteStatusChanged(
                PostUpdate.MutedPlace(it.id, it.placeType, false)
            )
        }
        .applySchedulers(schedulers)
}
