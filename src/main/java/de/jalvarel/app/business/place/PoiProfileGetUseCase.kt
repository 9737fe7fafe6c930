/*
 * Declares loading a place's profile by id and place type as a Single.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

interface PoiProfileGetUseCase {
    fun getPoiProfile(id: String, placeType: PlaceType): Single<PoiProfileValue>
}
