/*
 * Holds link preview details such as title, description, domain and image, plus place fields;
 * every field is nullable, defaults to null, and uses its camelCase property name as its JSON key.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class FurlyResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("locationName")
    val locationName: String? = null,
    @SerializedName("streetAddress")
    val streetAddress: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
