/*
 * Pet as returned by the API. Name and id default to empty strings, and subtype, type and image
 * default to null.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class UserPet(
    @SerializedName("animal_subtype")
    val animalSubtype: String? = null,
    @SerializedName("animal_type")
    val animalType: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = ""
)
