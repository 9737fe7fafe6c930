/*
 * Defers opening a place profile; each invoke builds a PoiProfileController from the id, the place
 * type and an optional category, which may be null.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.ui.poi.profile.PoiProfileController

internal class GoToPoiProfileController(
    private val id: String,
    private val placeType: PlaceType,
    private val placeCategory: PlaceCategory?
) : () -> Controller {

    override fun invoke(): Controller = PoiProfileController(id, placeType, placeCategory)
}
