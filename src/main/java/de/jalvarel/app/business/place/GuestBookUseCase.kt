/*
 * Contract for loading a place's guest book entries one page per call, with an optional lower
 * bound.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType
import io.reactivex.Single

interface GuestBookUseCase {
    fun getEntries(id: String, placeType: PlaceType, lower: Long?): Single<List<GuestBookEntry>>
}
