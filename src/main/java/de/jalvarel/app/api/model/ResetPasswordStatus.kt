/*
 * Both fields are nullable and default to null. passwordChanged is private, so only
 * authenticationToken is readable elsewhere.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordStatus(
    @SerializedName("password_changed")
    private val passwordChanged: Boolean? = null,

    @SerializedName("authentication_token")
    val authenticationToken: String? = null
)
