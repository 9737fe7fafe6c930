/*
 * Mutable pair of an emails string and an invite type id, defaulting to null and 0.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class InvitationData(
    @SerializedName("emails") var emails: String? = null,
    @SerializedName("invite_type_id") var inviteTypeId: Int = 0
)
