/*
 * Request body naming the group to block, sent as hood_group_id.
 */
package de.jalvarel.app.api.model.group

import com.google.gson.annotations.SerializedName

data class GroupBlockInput(
  @SerializedName("hood_group_id") val groupId: String
)
