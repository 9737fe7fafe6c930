/*
 * Picks the category's list controller and seeds it with a search query, creating a new instance
 * on each invoke.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController

/**
 * Here query is non-null, unlike filter in the filter variant, so callers must supply a string.
 */
internal class GoToPoiListSearchController(
    private val tier1: PlaceCategory,
    private val query: String
) : () -> Controller {

    /**
     * The when is exhaustive over the three categories without an else. Because query is passed by
     * name, filter and the other parameters keep their defaults.
     */
    override fun invoke(): Controller = when (tier1) {
            PlaceCategory.BUSINESS -> BusinessListController(
                query = query
            )
            PlaceCategory.ORGANIZATION -> OrganizationListController(
                query = query
            )
            PlaceCategory.SPECIAL_PLACE -> SpecialPlaceListController(
                query = query
            )
        }
}
