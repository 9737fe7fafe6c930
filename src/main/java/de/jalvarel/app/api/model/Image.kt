package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is required. url, urlMedium, originalUrl and transformParams may each be null.
 */
data class Image(
    @SerializedName("id") val id: String,
    /**
     * Small image. Client should handle it gracefully since it can be null
     */
    @SerializedName("url") val url: String?,
    @SerializedName("url_medium") val urlMedium: String?,
    /**
     * Original image. Client should handle it gracefully since it can be null
     */
    @SerializedName("original_url") val originalUrl: String?,
    @SerializedName("transform_params") val transformParams: PhotoTransformParams?
)
