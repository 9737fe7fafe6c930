/*
 * Contract for adding and removing a thank on an item, identified by id and place type.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceType

import io.reactivex.Completable

interface GuestBookThanksUseCase {

    fun thank(id: String, placeType: PlaceType): Completable

    fun removeThank(id: String, placeType: PlaceType): Completable
}
