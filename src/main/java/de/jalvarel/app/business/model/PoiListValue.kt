/*
 * Describes one point of interest as it appears in a list, and fills in the shared Place
 * properties.
 */
package de.jalvarel.app.business.model

import com.google.android.gms.maps.model.LatLng

/**
 * Only id, name, logo, logoTransformValue and categoryValue have no default and must be passed.
 * The rest fall back to an unclaimed, unrecommended, unsponsored entry with an empty address.
 */
data class PoiListValue(
    override val id: String,
    override val name: String,
    override val isRecommended: Boolean = false,
    override val recommendedCount: Int = 0,
    override val address: AddressData = AddressData(),
    override val placeType: PlaceType = PlaceType.UNCLAIMED,
    override val hoodTitle: String? = null,
    val shadowUserId: String? = null,
    override val isSponsor: Boolean = false,
    override val isOrgSupporter: Boolean = false,
    override val logo: String?,
    override val logoTransformValue: PhotoTransformValue?,
    override val isMuted: Boolean = false,
    val callToAction: CallToActionValue? = null,
    override val categoryValue: PlaceCategoryValue,
    val coverImage: String? = null,
    val coverImageTransformValue: PhotoTransformValue? = null,
    val location: LatLng? = null,
    val listPosition: Int? = null
) : Place
