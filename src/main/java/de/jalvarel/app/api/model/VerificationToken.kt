/*
 * Gson model holding one verification token string, read from the JSON key token.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class VerificationToken(
  @SerializedName("token") val token: String = ""
)
