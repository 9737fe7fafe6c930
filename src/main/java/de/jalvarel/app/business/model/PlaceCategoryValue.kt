package de.jalvarel.app.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlaceCategoryValue(val tier1: PlaceCategory): Parcelable {
    /**
     * Each subclass declares its own tier2Category, so the base reads it through an exhaustive when; a
     * new subclass needs a branch here.
     */
    val tier2: Any?
        get() = when (this) {
            is Business -> tier2Category
            is Organization -> tier2Category
            is SpecialPlace -> tier2Category
        }

    /**
     * Null whenever tier2Category is null.
     */
    val tier2String: String?
        get() = when (this) {
            is Business -> tier2Category?.toString()
            is Organization -> tier2Category?.toString()
            is SpecialPlace -> tier2Category?.toString()
        }

    @Parcelize
    data class Business(
        val tier2Category: BusinessCategory? = null,
        val categories: List<CategoryLabelValue>? = null,
        val subcategories: List<CategoryLabelValue>? = null
    ): PlaceCategoryValue(PlaceCategory.BUSINESS) {
        /**
         * Prints tier2Category under the label tier2, replacing the data-class default.
         */
        override fun toString(): String =
            "Business(tier2=$tier2Category, categories=$categories, subcategories=$subcategories)"
    }

    @Parcelize
    data class Organization(
        val tier2Category: OrganizationCategory? = null
    ): PlaceCategoryValue(PlaceCategory.ORGANIZATION) {
        override fun toString(): String = "Organization(tier2=$tier2Category)"
    }

    @Parcelize
    data class SpecialPlace(
        val tier2Category: SpecialPlaceCategory? = null
    ): PlaceCategoryValue(PlaceCategory.SPECIAL_PLACE){
        override fun toString(): String = "SpecialPlace(tier2=$tier2Category)"
    }
}
