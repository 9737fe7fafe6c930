/*
 * JSON request body that pairs an object id with its type.
 */
package de.jalvarel.app.api.model.place

import com.google.gson.annotations.SerializedName

data class PlaceIdRequest(

    @SerializedName("id")
    val id: String,

    @SerializedName("object_type")
    val objectType: String
)
