/*
 * Pairs the current and new passwords under Gson keys "current_password" and "password". Both are
 * required.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordProfile(
    @SerializedName("current_password")
    private val currentPassword: String,

    @SerializedName("password")
    private val password: String
)
