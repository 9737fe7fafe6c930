/*
 * Reads a success flag, false by default, and a required token from the JSON reply.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(

    @SerializedName("success")
    var success: Boolean = false,

    @SerializedName("token")
    var token: String
)
