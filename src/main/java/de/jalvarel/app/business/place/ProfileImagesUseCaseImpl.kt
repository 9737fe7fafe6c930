/*
 * Loads a place's profile gallery from PoiService with the place type converted to its API form,
 * reduces the response to its image URLs in response order, and applies the shared Rx schedulers.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.api.PoiService
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class ProfileImagesUseCaseImpl(
    private val poiService: PoiService,
    private val schedulers2: RxSchedulers2
) : ProfileImagesUseCase {

    override fun getImages(id: String, placeType: PlaceType): Single<List<String>> {
        return poiService.getProfileGalleryImages(placeType.toApiType(), id)
            .map { response -> response.profileGalleryImages.map { it.url } }
            .applySchedulers(schedulers2)
    }

}
