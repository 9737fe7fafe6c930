/*
 * Click callbacks for neighbour rows, plus opening a place profile by id, type and category.
 */
package de.jalvarel.app.ui.neighbour

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType

interface JalvarelUserItemClickListener : NeighbourMessageClickListener {
    fun gotToPoiProfile(id: String, placeType: PlaceType, placeCategory: PlaceCategory)
}
