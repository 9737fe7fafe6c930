/*
 * Request body that nests one UserPetInput under the single key pet.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class UserPetCreateInput(
    @SerializedName("pet")
    val pet: UserPetInput
)
