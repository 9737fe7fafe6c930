package de.jalvarel.app.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlaceCategoryValue(val tier1: PlaceCategory): Parcelable {
    /**
     * Each subclass declares its own tier2_2, so the base reads it through an exhaustive when; a
     * new subclass needs a branch here.
     */
    val tier2: Any?
        get() = when (this) {
            is Business -> tier2_2
            is Organization -> tier2_2
            is SpecialPlace -> tier2_2
        }

    /**
     * Null whenever tier2_2 is null.
     */
    val tier2String: String?
        get() = when (this) {
            is Business -> tier2_2?.toString()
            is Organization -> tier2_2?.toString()
            is SpecialPlace -> tier2_2?.toString()
        }

    @Parcelize
    data class Business(
        val tier2_2: BusinessCategory? = null,
        val categories: List<CategoryLabelValue>? = null,
        val subcategories: List<CategoryLabelValue>? = null
    ): PlaceCategoryValue(PlaceCategory.BUSINESS) {
        /**
         * Prints tier2_2 under the label tier2, replacing the data-class default.
         */
        override fun toString(): String =
            "Business(tier2=$tier2_2, categories=$categories, subcategories=$subcategories)"
    }

    @Parcelize
    data class Organization(
        val tier2_2: OrganizationCategory? = null
    ): PlaceCategoryValue(PlaceCategory.ORGANIZATION) {
        override fun toString(): String = "Organization(tier2=$tier2_2)"
    }

    @Parcelize
    data class SpecialPlace(
        val tier2_2: SpecialPlaceCategory? = null
    ): PlaceCategoryValue(PlaceCategory.SPECIAL_PLACE){
        override fun toString(): String = "SpecialPlace(tier2=$tier2_2)"
    }
}
