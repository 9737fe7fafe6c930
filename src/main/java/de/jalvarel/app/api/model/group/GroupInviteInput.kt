/*
 * Invite request body giving a user id and a set_moderator flag, which defaults to false.
 */
package de.jalvarel.app.api.model.group

import com.google.gson.annotations.SerializedName

data class GroupInviteInput(
  @SerializedName("user_id") val userId: String = "",
  @SerializedName("set_moderator") val isModerator: Boolean = false
)
