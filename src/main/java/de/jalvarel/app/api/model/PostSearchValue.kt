/*
 * Maps one post search result from JSON, with each field bound by Gson to a snake_case key.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PostSearchValue(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("body")
    val body: String = "",
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("hood_id")
    private val hoodId: String? = null,
    @SerializedName("hood_message_type_id")
    val typeId: Int = 1,
    @SerializedName("exchange_type")
    private val exchangeType: Int? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null
)
