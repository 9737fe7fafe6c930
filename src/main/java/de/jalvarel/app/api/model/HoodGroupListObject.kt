/*
 * Gson model of a hood group as shown in lists. Besides title and images, it carries membership
 * data: visible members, moderators, no_link_invited_user_ids and a pending request count. It also
 * holds hood reach, deletion state and last activity.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except lastActivityAt has a non-null default, so an omitted key yields an empty
 * string, false, zero or an empty list. lastActivityAt stays null when absent and is parsed with
 * the Gson instance's date handling.
 */
data class HoodGroupListObject(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("is_private")
    val isPrivate: Boolean = false,

    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,

    @SerializedName("member_count")
    val memberCount: Int = 0,

    @SerializedName("images")
    val images: List<Image> = emptyList(),

    @SerializedName("visible_member_ids")
    val visibleMemberIds: List<String> = emptyList(),

    @SerializedName("no_link_invited_user_ids")
    val noLinkInvitedUserIds: List<String> = emptyList(),

    @SerializedName("moderator_ids")
    val moderatorIds: List<String> = emptyList(),

    @SerializedName("pending_membership_requests_count")
    val pendingMembershipRequestsCount: Int = 0,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("reached_hood_ids")
    val reachedHoodIds: List<String> = emptyList(),

    @SerializedName("possible_hood_ids")
    val possibleHoodIds: List<String> = emptyList(),

    @SerializedName("hood_id")
    val hoodId: String = "",

    @SerializedName("last_activity_at")
    val lastActivityAt: Date? = null
)
