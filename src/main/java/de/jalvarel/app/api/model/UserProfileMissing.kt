/*
 * Four profile status flags read from the API: address validation, email validation, admin block
 * and hood readiness. Each flag is false when its key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class UserProfileMissing(
    @SerializedName("address_validated")
    val addressValidated: Boolean = false,
    @SerializedName("blocked_by_admin")
    val blockedByAdmin: Boolean = false,
    @SerializedName("email_validated")
    val emailValidated: Boolean = false,
    @SerializedName("hood_ready")
    val hoodReady: Boolean = false

)
