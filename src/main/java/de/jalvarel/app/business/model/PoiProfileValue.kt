/*
 * Models the profile of a place of interest as a sealed set of three immutable variants: business,
 * unclaimed and organization. Each variant implements Place. The base class defaults the shared
 * contact, cover and address fields to null, and each variant overrides the ones it takes as
 * constructor parameters. Recommendation and mute changes go through withRecommendation and
 * withNewMuteData, which return a new value instead of mutating, so callers must keep the returned
 * object.
 */
package de.jalvarel.app.business.model

import com.google.android.gms.maps.model.LatLng

sealed class PoiProfileValue : Place {
    /**
     * BusinessProfileValue narrows this to a non-null String, which Kotlin allows because a val
     * may be overridden with a subtype.
     */
    open val shadowUserId: String? = null
    abstract fun withRecommendation(recommendedCount: Int, isRecommended: Boolean): PoiProfileValue
    abstract fun withNewMuteData(isMuted: Boolean): PoiProfileValue
    open val website: String? = null
    open val phone: String? = null
    open val coverImage: String? = null
    open val description: String? = null
    open val email: String? = null
    open val addressExtraLine1: String? = null
    open val addressExtraLine2: String? = null
    open val location: LatLng? = null

    /**
     * Only the business and organization variants hold a coverTransformValue, which the when
     * reaches through a smart cast. Because the class is sealed, the else branch can only be an
     * UnclaimedProfileValue, so unclaimed profiles always yield null.
     */
    fun coverTransformParams(): PhotoTransformValue? {
        return when (this) {
            is BusinessProfileValue -> coverTransformValue
            is OrganizationProfileValue -> coverTransformValue
            else -> null
        }
    }

    /**
     * shadowUserId and isMuted have no defaults, so every construction must pass them.
     * categoryValue defaults to a new PlaceCategoryValue.Business() per instance.
     */
    data class BusinessProfileValue(
        override val id: String,
        override val name: String,
        override val address: AddressData = AddressData(),
        override val addressExtraLine1: String? = null,
        override val addressExtraLine2: String? = null,
        override val location: LatLng? = null,
        override val isRecommended: Boolean = false,
        override val recommendedCount: Int = 0,
        private val hood: HoodValue? = null,
        override val website: String? = null,
        override val phone: String? = null,
        override val coverImage: String? = null,
        val coverTransformValue: PhotoTransformValue? = null,
        override val logo: String? = null,
        override val email: String? = null,
        override val isSponsor: Boolean = false,
        override val isOrgSupporter: Boolean = false,
        override val description: String? = null,
        override val logoTransformValue: PhotoTransformValue? = null,
        val imprintUrl: String? = null,
        val imprintText: String? = null,
        override val shadowUserId: String,
        override val isMuted: Boolean,
        val callToAction: CallToActionValue? = null,
        val ownerImageTransformValue: PhotoTransformValue? = null,
        val ownerImage: String? = null,
        val ownerRole: BusinessContactRole? = null,
        val ownerName: String? = null,
        val openingHoursValue: OpeningHoursValue? = null,
        val businessAttributes: List<String>? = null,
        val isUnclaimedFromUberall: Boolean = false,
        override val categoryValue: PlaceCategoryValue? = PlaceCategoryValue.Business()
    ) : PoiProfileValue() {

        // hood stays private and only its title is exposed; a null hood gives a null hoodTitle.
        // Since copy carries hood along, copies recompute the same title.
        override val hoodTitle = hood?.title
        override val placeType = PlaceType.BUSINESS

        // Both fields are replaced exactly as given, and the count is not adjusted here. For
        // example, a profile with recommendedCount 4 called with (5, true) yields a new instance
        // with 5 and true, while the original still holds 4.
        override fun withRecommendation(recommendedCount: Int, isRecommended: Boolean) =
            copy(isRecommended = isRecommended, recommendedCount = recommendedCount)

        override fun withNewMuteData(isMuted: Boolean) = copy(isMuted = isMuted)
    }

    /**
     * Every parameter has a default, so this can be built with no arguments. Unlike the other two
     * variants, categoryValue defaults to null. coverImage, description and email are not
     * overridden, so they stay null from the base class.
     */
    data class UnclaimedProfileValue(
        override val id: String = "",
        override val name: String = "",
        override val logo: String? = null,
        override val address: AddressData = AddressData(),
        override val addressExtraLine1: String? = null,
        override val addressExtraLine2: String? = null,
        override val location: LatLng? = null,
        override val isRecommended: Boolean = false,
        override val recommendedCount: Int = 0,
        private val hood: HoodValue? = null,
        override val website: String? = null,
        override val phone: String? = null,
        override val logoTransformValue: PhotoTransformValue? = null,
        override val isSponsor: Boolean = false,
        override val isOrgSupporter: Boolean = false,
        override val isMuted: Boolean = false,
        override val shadowUserId: String? = null,
        override val categoryValue: PlaceCategoryValue? = null
    ) : PoiProfileValue() {

        override val hoodTitle = hood?.title
        override val placeType = PlaceType.UNCLAIMED

        override fun withRecommendation(recommendedCount: Int, isRecommended: Boolean) =
            copy(isRecommended = isRecommended, recommendedCount = recommendedCount)

        /**
         * Returns the same instance, so isMuted keeps its constructor value whatever argument is
         * passed.
         */
        override fun withNewMuteData(isMuted: Boolean): PoiProfileValue = this
    }

    /**
     * Mirrors BusinessProfileValue without imprint, owner, opening hours or call-to-action data.
     * shadowUserId is nullable but has no default, so callers must pass it explicitly, even as
     * null, while isMuted defaults to false.
     */
    data class OrganizationProfileValue(
        override val id: String,
        override val name: String,
        override val address: AddressData = AddressData(),
        override val addressExtraLine1: String? = null,
        override val addressExtraLine2: String? = null,
        override val location: LatLng? = null,
        override val isRecommended: Boolean = false,
        override val recommendedCount: Int = 0,
        private val hood: HoodValue? = null,
        override val website: String? = null,
        override val phone: String? = null,
        override val coverImage: String? = null,
        val coverTransformValue: PhotoTransformValue? = null,
        override val logo: String? = null,
        override val email: String? = null,
        override val isSponsor: Boolean = false,
        override val isOrgSupporter: Boolean = false,
        override val description: String? = null,
        override val logoTransformValue: PhotoTransformValue? = null,
        override val isMuted: Boolean = false,
        override val shadowUserId: String?,
        override val categoryValue: PlaceCategoryValue? = PlaceCategoryValue.Organization()
    ) : PoiProfileValue() {

        override val hoodTitle = hood?.title
        override val placeType = PlaceType.ORGANIZATION

        override fun withRecommendation(recommendedCount: Int, isRecommended: Boolean) =
            copy(isRecommended = isRecommended, recommendedCount = recommendedCount)

        /**
         * Only isMuted changes; all other fields, including recommendation state, are carried over
         * by copy.
         */
        override fun withNewMuteData(isMuted: Boolean) = copy(isMuted = isMuted)
    }
}
