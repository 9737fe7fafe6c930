/*
 * Declares POI voting: recommending an EmbeddedPlace, recording no vote, loading places, and
 * disabling voting with an optional reason id and comment.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.model.place.PlaceIdRequest
import de.jalvarel.app.business.model.EmbeddedPlace
import io.reactivex.Completable
import io.reactivex.Single

interface VotePoiRepository {
    fun recommend(poiListValue: EmbeddedPlace): Completable
    fun setNoVote(placeIdRequest: PlaceIdRequest): Completable
    fun load(): Single<List<EmbeddedPlace>>
    fun disableVotePois(reasonTypeId: Int?, comment: String?): Completable
}
