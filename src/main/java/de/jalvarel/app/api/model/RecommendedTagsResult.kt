/*
 * Holds tag suggestions parsed from JSON, split into interest groups (social, culture, recreation,
 * handiwork, misc) and offer or potential groups (hood, sharing, language, misc). Each property
 * reads one snake_case key through @SerializedName and is a list of plain strings.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Any list left out of a Kotlin constructor call defaults to an empty list.
 */
data class RecommendedTagsResult(
    @SerializedName("interests_social")
    val interestSocial: List<String> = emptyList(),
    @SerializedName("interests_culture")
    val interestCulture: List<String> = emptyList(),
    @SerializedName("interests_recreation")
    val interestRecreation: List<String> = emptyList(),
    @SerializedName("interests_handiwork")
    val interestHandywork: List<String> = emptyList(),
    @SerializedName("interests_misc")
    val interestMisc: List<String> = emptyList(),
    @SerializedName("potentials_hood")
    val offerForHood: List<String> = emptyList(),
    @SerializedName("potentials_sharing")
    val offerSharing: List<String> = emptyList(),
    @SerializedName("potentials_language")
    val potentialLanguages: List<String> = emptyList(),
    @SerializedName("potentials_misc")
    val offerOther: List<String> = emptyList()
)
