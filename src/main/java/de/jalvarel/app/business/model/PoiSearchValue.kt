/*
 * Models one point-of-interest search hit, from the app's own places or from Google, behind the
 * shared Place contract. The sealed base keeps the flags and distance that both kinds expose, so
 * callers can branch exhaustively on the two subclasses.
 */
package de.jalvarel.app.business.model

sealed class PoiSearchValue(
    override val id: String,
    override val name: String,
    override val isRecommended: Boolean = false,
    override val recommendedCount: Int = 0,
    override val isSponsor: Boolean = false,
    override val isOrgSupporter: Boolean = false,
    override val isMuted: Boolean = false,
    open val proximityInKm: String?
) : Place {

    /**
     * Passes its own recommendation data to the base, while the sponsor, supporter and muted flags
     * stay at their false defaults.
     */
    data class GoodHood(
        override val id: String,
        override val name: String,
        override val isRecommended: Boolean,
        override val recommendedCount: Int,
        override val hoodTitle: String?,
        override val address: AddressData,
        override val logo: String?,
        override val logoTransformValue: PhotoTransformValue?,
        override val placeType: PlaceType,
        override val proximityInKm: String?,
        override val categoryValue: PlaceCategoryValue?
    ) : PoiSearchValue(
        id = id,
        name = name,
        isRecommended = isRecommended,
        recommendedCount = recommendedCount,
        proximityInKm = proximityInKm
    )

    /**
     * Only id, name and distance reach the base, so a Google hit is never recommended and its
     * recommendation count is zero.
     */
    data class Google(
        override val id: String,
        override val name: String,
        override val logo: String? = null,
        override val logoTransformValue: PhotoTransformValue? = null,
        val vicinity: String,
        override val proximityInKm: String?,
        override val categoryValue: PlaceCategoryValue?
    ) : PoiSearchValue(id = id, name = name, proximityInKm = proximityInKm) {
        /**
         * The setter is private and nothing in this class assigns it, so it stays null.
         */
        override var hoodTitle: String? = null
            private set
        override val address: AddressData = AddressData()
        override val placeType: PlaceType = PlaceType.GOOGLE
    }
}
