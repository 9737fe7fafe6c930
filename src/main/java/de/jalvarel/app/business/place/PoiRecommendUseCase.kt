/*
 * Declares toggling whether a place is recommended, returning the updated profile.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

interface PoiRecommendUseCase {
    fun toggle(poiProfileValue: PoiProfileValue): Single<PoiProfileValue>
}
