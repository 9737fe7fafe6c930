/*
 * Read-only shape shared by every place kind; toEmbeddedPlace copies all thirteen of these
 * properties into an EmbeddedPlace.
 */
package de.jalvarel.app.business.model

sealed interface Place {
    val id: String
    val placeType: PlaceType
    val categoryValue: PlaceCategoryValue?
    val address: AddressData
    val name: String
    val recommendedCount: Int
    val hoodTitle: String?
    val logo: String?
    val logoTransformValue: PhotoTransformValue?
    val isOrgSupporter: Boolean
    val isSponsor: Boolean
    val isMuted: Boolean
    val isRecommended: Boolean
}
