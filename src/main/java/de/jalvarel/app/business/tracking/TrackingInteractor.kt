/*
 * Contract for sending a batch of post tracking entries and receiving the server's success
 * response.
 */
package de.jalvarel.app.business.tracking

import de.jalvarel.app.api.model.SuccessResponse

import io.reactivex.Single

interface TrackingInteractor {
    fun reportVisiblePosts(list: List<TrackingPostDataValue>): Single<SuccessResponse>
}
