/*
 * Gson model of the verification options; postcard, gps and sms each stay null when absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class VerificationMethods(
  @SerializedName("postcard") val postcard: VerificationMethod? = null,
  @SerializedName("gps") val gps: VerificationMethod? = null,
  @SerializedName("sms") val sms: VerificationMethod? = null
)
