/*
 * Contract for muting and unmuting a place, each returning the resulting PoiProfileValue.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

interface MutePoiUseCase {
    fun mute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue>
    fun unMute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue>
}
