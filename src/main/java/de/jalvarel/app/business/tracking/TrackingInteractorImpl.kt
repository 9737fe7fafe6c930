/*
 * Maps each TrackingPostDataValue to item data, sends the whole batch in one TrackingPostData
 * request, retries once on error and applies the given schedulers.
 */
package de.jalvarel.app.business.tracking

import de.jalvarel.app.api.TrackingService
import de.jalvarel.app.api.model.SuccessResponse
import de.jalvarel.app.api.model.TrackingPostData
import de.jalvarel.app.api.model.TrackingPostItemData
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class TrackingInteractorImpl(
    private val schedulers: RxSchedulers2,
    private val trackingService: TrackingService
) : TrackingInteractor {
    override fun reportVisiblePosts(list: List<TrackingPostDataValue>): Single<SuccessResponse> {
        val mappedList = list.map {
            it.toTrackingItemData()
        }

        return trackingService.reportVisiblePosts(trackingPostData = TrackingPostData(mappedList))
            .retry(1)
            .applySchedulers(schedulers)
    }

    private fun TrackingPostDataValue.toTrackingItemData(): TrackingPostItemData {
        // The platform field is fixed, and the location goes through toString, so DETAIL_VIEW is
        // sent as "detail_view".
        return TrackingPostItemData(id, "android", location.toString())
    }
}
