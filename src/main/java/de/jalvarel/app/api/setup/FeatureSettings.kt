/*
 * Parsed JSON lists of enabled and disabled feature keys, with helpers that check the enabled list
 * for specific keys.
 */
package de.jalvarel.app.api.setup

import com.google.gson.annotations.SerializedName

data class FeatureSettings(
    @SerializedName("enabled") val enabled: List<String> = emptyList(),
    @SerializedName("disabled") val disabled: List<String> = emptyList()
) {
    /**
     * Only the enabled list is checked, so a key absent from the payload, or the empty default,
     * yields false.
     */
    fun isInterestsTargetingEnabled(): Boolean {
        return enabled.contains("interests_offers_targeting")
    }
    fun isAgeTargetingEnabled(): Boolean {
        return enabled.contains("age_based_targeting")
    }
    fun isNewBenCriteriaEnabled(): Boolean {
        return enabled.contains("an_new_ben_criteria")
    }
    fun isSupporterBannerXmas2023(): Boolean {
        return enabled.contains("xmas_2023_supporter")
    }
}
