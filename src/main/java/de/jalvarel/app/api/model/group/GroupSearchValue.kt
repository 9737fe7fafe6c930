/*
 * Group search result in which every field has a default, so a JSON key that is missing leaves an
 * empty string, zero, false or an empty list. Only image may be null.
 */
package de.jalvarel.app.api.model.group

import com.google.gson.annotations.SerializedName

data class GroupSearchValue(
  @SerializedName("id") val id: String = "",
  @SerializedName("title") val title: String = "",
  @SerializedName("image") val image: String? = null,
  @SerializedName("description") val description: String = "",
  @SerializedName("hood_id") val hoodId: String = "",
  @SerializedName("member_count") val memberCount: Int = 0,
  @SerializedName("is_private") val isPrivate: Boolean = false,
  @SerializedName("reached_hood_ids") val reachedHoodsIds: List<String> = emptyList(),
  @SerializedName("object_type") val type: String = ""
)
