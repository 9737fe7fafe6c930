/*
 * Per-user invite flags and id from JSON; missing keys read as false or empty.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class InvitableUser(
    @SerializedName("is_invited") val isInvited: Boolean = false,
    @SerializedName("is_participating") val isParticipating: Boolean = false,
    @SerializedName("user_id") val userId: String = ""
)
