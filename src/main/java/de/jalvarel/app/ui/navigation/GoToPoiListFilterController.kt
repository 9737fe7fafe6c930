/*
 * Like the plain list factory, this picks a list controller by category, but it forwards an
 * optional filter.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController

internal class GoToPoiListFilterController(
    private val tier1: PlaceCategory,
    private val filter: String?
) : () -> Controller {

    /**
     * The when is exhaustive with no else. Each of the three categories passes filter by name,
     * which leaves the other constructor parameters at their defaults, and a new category must get
     * a branch.
     */
    override fun invoke(): Controller = when (tier1) {
            // Example: tier1 BUSINESS with a null filter gives BusinessListController(filter =
            // null).
            PlaceCategory.BUSINESS -> BusinessListController(
                filter = filter
            )
            PlaceCategory.ORGANIZATION -> OrganizationListController(
                filter = filter
            )
            PlaceCategory.SPECIAL_PLACE -> SpecialPlaceListController(
                filter = filter
            )
        }
}
