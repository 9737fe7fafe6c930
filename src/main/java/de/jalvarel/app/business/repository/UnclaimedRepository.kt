/*
 * Declares reading an unclaimed profile by id and creating one from a PlaceCreateRequest; both
 * yield an UnclaimedProfileValue Single.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

interface UnclaimedRepository {
    fun getUnclaimedProfile(id: String): Single<PoiProfileValue.UnclaimedProfileValue>
    fun createUnclaimedProfile(request: PlaceCreateRequest): Single<PoiProfileValue.UnclaimedProfileValue>
}
