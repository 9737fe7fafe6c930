/*
 * Nests ResetPasswordParams under the JSON key "user" when Gson serializes it.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ResetPassword(
    @SerializedName("user")
    private val resetPassword: ResetPasswordParams
)
