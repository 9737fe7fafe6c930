/*
 * Describes one notification as Gson reads it from JSON, mapping snake_case keys to camel-case
 * properties.
 */
package de.jalvarel.app.api.model.notifications

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id is declared non-null; Gson turns created_at into a Date, and every other field may be
 * null.
 */
data class NotificationObject(
    val id: String,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("cta_url") val ctaUrl: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("icon_shape") val iconShape: String?,
    @SerializedName("highlighted") val highlighted: Boolean?,
    @SerializedName("image_url") val imageUrl: String?
)
