/*
 * Pairs a new password with its reset token under Gson keys "password" and "reset_password_token".
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordParams(
    @SerializedName("password")
    private val password: String,

    @SerializedName("reset_password_token")
    private val resetPasswordToken: String
)
