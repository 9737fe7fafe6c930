/*
 * Holds per-reaction counts that Gson reads from JSON, where each @SerializedName key, such as
 * good_idea, maps to a camel-case property.
 */
package de.jalvarel.app.api.model.livedata

import com.google.gson.annotations.SerializedName

/**
 * Every count is nullable, so a key absent from the JSON leaves its property null rather than
 * zero.
 */
data class ReactionsDto(
    @SerializedName("thankyou")
    val thankYou: Int?,
    @SerializedName("bookmark")
    val bookmark: Int?,
    @SerializedName("love")
    val love: Int?,
    @SerializedName("good_idea")
    val goodIdea: Int?,
    @SerializedName("bravo")
    val bravo: Int?,
    @SerializedName("agree")
    val agree: Int?,
    @SerializedName("support")
    val support: Int?,
    @SerializedName("haha")
    val haha: Int?,
    @SerializedName("wow")
    val wow: Int?,
    @SerializedName("sad")
    val sad: Int?
)
