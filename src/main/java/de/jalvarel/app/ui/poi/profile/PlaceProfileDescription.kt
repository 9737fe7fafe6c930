/*
 * Immutable value holding what a place profile describes: name, cover and logo images with their
 * transform parameters, address and contact details, category, opening hours, imprint and several
 * status flags. Every optional detail defaults to null, so a caller must supply only the name,
 * address, category, recommended count and the boolean flags.
 */
package de.jalvarel.app.ui.poi.profile

import com.google.android.gms.maps.model.LatLng
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.CallToActionValue
import de.jalvarel.app.business.model.OpeningHoursValue
import de.jalvarel.app.business.model.PhotoTransformValue
import de.jalvarel.app.business.model.PlaceCategoryValue

/**
 * As a data class, equality and copy() cover all twenty-six properties, so changing any single
 * field produces a new, unequal instance.
 */
data class PlaceProfileDescription(
    val name: String,
    val coverImage: String? = null,
    val coverTransformParams: PhotoTransformValue? = null,
    val logoImage: String? = null,
    val logoTransformParams: PhotoTransformValue? = null,
    val isSponsor: Boolean,
    val isOrgSupporter: Boolean,
    val recommended: Boolean,
    val recommendedCount: Int,
    val address: AddressData,
    val location: LatLng? = null,
    val website: String? = null,
    val phone: String? = null,
    val categoryValue: PlaceCategoryValue,
    val isMuted: Boolean,
    val addressExtraLine1: String? = null,
    val addressExtraLine2: String? = null,
    val email: String? = null,
    val callToAction: CallToActionValue? = null,
    val openingHoursValue: OpeningHoursValue? = null,
    val imprintText: String? = null,
    val imprintUrl: String? = null,
    val isPmEnabled: Boolean,
    val isUnclaimedFromUberall: Boolean,
    val shadowUserId: String? = null,
    val businessAttributes: List<String>? = null
)
