/*
 * Maps a top-level place category to the matching list controller, which is built fresh on each
 * invoke.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController

internal class GoToPoiListController(
    private val tier1: PlaceCategory
) : () -> Controller {

    /**
     * There is no else branch. The when is exhaustive over these three PlaceCategory cases, so
     * adding a category breaks compilation until a branch is added here.
     */
    override fun invoke(): Controller = when (tier1) {
        // For example, BUSINESS yields a BusinessListController with all default arguments.
        PlaceCategory.BUSINESS -> BusinessListController()
        PlaceCategory.ORGANIZATION -> OrganizationListController()
        PlaceCategory.SPECIAL_PLACE -> SpecialPlaceListController()
    }
}
