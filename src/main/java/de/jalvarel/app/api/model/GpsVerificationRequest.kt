/*
 * Gson body holding latitude, longitude and integer accuracy, each defaulting to zero.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class GpsVerificationRequest(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lon")
    val lon: Double = 0.0,
    @SerializedName("accuracy")
    val accuracy: Int = 0
)
