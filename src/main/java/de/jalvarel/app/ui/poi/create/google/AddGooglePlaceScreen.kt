/*
 * Immutable state for adding a place by its Google id. Every change replaces it through copy, and
 * its flags are derived once from the constructor values.
 */
package de.jalvarel.app.ui.poi.create.google

import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue

data class AddGooglePlaceScreen(
        val googleId: String? = null,
        val categoryValue: PlaceCategoryValue? = null,
        val isClaimed: Boolean = false,

        val isLoading: Boolean = false,
        val place: Place? = null
) {

    /**
     * A special-place or unset category hides the claim checkbox.
     */
    val showClaimCheckbox = categoryValue?.tier1 == PlaceCategory.BUSINESS ||
            categoryValue?.tier1 == PlaceCategory.ORGANIZATION

    val isValid = googleId != null && !isLoading && categoryValue != null

}
