/*
 * Pet fields for a create request, each null by default. Gson's default settings leave null fields
 * out of the JSON, so only the set fields are sent. image and imageId are separate keys.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class UserPetInput(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("animal_type")
    val animalType: String? = null,
    @SerializedName("animal_subtype")
    val animalSubtype: String? = null,
    @SerializedName("image")
    val image: PetImage? = null,
    @SerializedName("image_id")
    val imageId: String? = null
)
