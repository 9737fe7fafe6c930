/*
 * Declares fetching a place's list of image strings by id and place type.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceType
import io.reactivex.Single

interface ProfileImagesUseCase {
    fun getImages(id: String, placeType: PlaceType): Single<List<String>>
}
