/*
 * Contract for publishing and deleting guest book entries for a given place type, where publish
 * returns the stored entry.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType

import io.reactivex.Completable
import io.reactivex.Single

interface GuestBookEntryUseCase {

    fun publish(guestBookEntryRequest: GuestBookEntryRequest, placeType: PlaceType): Single<GuestBookEntry>

    fun delete(guestBookEntryRequest: GuestBookEntryRequest, placeType: PlaceType): Completable
}
