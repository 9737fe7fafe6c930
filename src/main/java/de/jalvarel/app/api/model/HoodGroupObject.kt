/*
 * Minimal Gson view of a hood group holding only id, title and images, each defaulting to empty.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class HoodGroupObject(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("images")
    val images: List<Image> = emptyList()
)
