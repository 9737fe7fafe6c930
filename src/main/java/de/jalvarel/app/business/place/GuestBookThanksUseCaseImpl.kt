/*
 * Sends or withdraws a thank on a guest book message. Both methods build a
 * ProfileMessageThankRequest from the converted place type and the message id, pass it to
 * PoiService, and apply the injected schedulers to the resulting stream.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.api.PoiService
import de.jalvarel.app.api.model.place.ProfileMessageThankRequest
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

class GuestBookThanksUseCaseImpl(
    private val poiService: PoiService,
    private val schedulers: RxSchedulers2
) : GuestBookThanksUseCase {

    override fun thank(id: String, placeType: PlaceType) = poiService.postThank(
        ProfileMessageThankRequest.create(placeType.toGuestbookMessageTyep(), id)
    ).applySchedulers(schedulers)

    /**
     * The request is built exactly as in thank; only the service call differs.
     */
    override fun removeThank(id: String, placeType: PlaceType) = poiService.deleteThank(
        ProfileMessageThankRequest.create(placeType.toGuestbookMessageTyep(), id)
    ).applySchedulers(schedulers)
}
