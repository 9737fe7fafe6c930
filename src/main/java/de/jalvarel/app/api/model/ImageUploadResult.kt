/*
 * Carries an id and url from JSON, each empty when its key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ImageUploadResult(
    @SerializedName("id") val id: String = "",
    @SerializedName("url") val url: String = ""
)
