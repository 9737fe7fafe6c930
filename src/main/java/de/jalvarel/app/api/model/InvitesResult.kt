/*
 * Invite outcome: invited user ids plus a success flag that reads false when the key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class InvitesResult(
    @SerializedName("invited_user_ids") val invitedUserIds: List<String> = listOf(),
    @SerializedName("success") val success: Boolean = false
)
