/*
 * Lists the message IDs that carry each reaction kind, read by Gson from the same JSON keys that
 * ReactionsDto uses for its counts.
 */
package de.jalvarel.app.api.model.livedata

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so an absent key gives null rather than an empty list, and a check for no
 * reactions has to treat null and empty alike.
 */
data class ReplyReactionsDto(
    @SerializedName("thankyou")
    val thankYouMessageIds: List<String>?,
    @SerializedName("love")
    val loveMessageIds: List<String>?,
    @SerializedName("good_idea")
    val goodIdeaMessageIds: List<String>?,
    @SerializedName("bravo")
    val bravoMessageIds: List<String>?,
    @SerializedName("bookmark")
    val bookmarkMessageIds: List<String>?,
    @SerializedName("agree")
    val agreeMessageIds: List<String>?,
    @SerializedName("support")
    val supportMessageIds: List<String>?,
    @SerializedName("haha")
    val hahaMessageIds: List<String>?,
    @SerializedName("wow")
    val wowMessageIds: List<String>?,
    @SerializedName("sad")
    val sadMessageIds: List<String>?
)
