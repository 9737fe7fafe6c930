/*
 * UI state for the create form. Its two derived flags are computed once, at construction, from the
 * other fields.
 */
package de.jalvarel.app.ui.poi.create

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.isValid

data class PoiCreateScreen(
    val name: String = "",
    val category: PlaceCategoryValue? = null,
    val coordinates: Coordinates? = null,
    val addressData: AddressData = AddressData(),
    val additionalAddress1: String? = null,
    val additionalAddress2: String? = null,
    val createdPlace: Place? = null,
    val isClaimed: Boolean = false,
    private val isUploading: Boolean = false,
    val nameTooShortOrTooLong: Boolean = false,
    val duplicatePoi: Boolean = false
) {
    /**
     * True only for a tier1 of BUSINESS or ORGANIZATION; a null category gives false.
     */
    val showClaimCheckbox = (category?.tier1 == PlaceCategory.BUSINESS ||
            category?.tier1 == PlaceCategory.ORGANIZATION)
    /**
     * isUploading is private and reaches callers only through this flag, so an upload in progress
     * makes the state invalid.
     */
    val isValid =
        !nameTooShortOrTooLong && !isUploading && category != null && !duplicatePoi && addressData.isValid
}
