/*
 * All four fields default to null, so any subset of keys parses, and each must be null-checked.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class LoginTokenResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("result") val result: String? = null,
    @SerializedName("token") val token: String? = null
)
