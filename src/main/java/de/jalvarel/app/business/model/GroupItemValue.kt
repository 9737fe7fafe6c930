/*
 * Holds one group row's data, usually copied from a GroupValue with an optional join status. It
 * derives the row's image URL and the action the row offers. The images, invite and pending flags
 * are private and reach callers only through image() and action().
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.model.GroupItemAction.ACCEPT_THE_INVITATION_PRIVATE
import de.jalvarel.app.business.model.GroupItemAction.ACCEPT_THE_INVITATION_PUBLIC
import de.jalvarel.app.business.model.GroupItemAction.JOIN_A_GROUP
import de.jalvarel.app.business.model.GroupItemAction.NONE_MEMBER
import de.jalvarel.app.business.model.GroupItemAction.NONE_MODERATOR
import de.jalvarel.app.business.model.GroupItemAction.PENDING_REQUEST
import de.jalvarel.app.business.model.GroupItemAction.REQUEST_MEMBERSHIP
import de.jalvarel.app.business.model.JoinRequestStatus.UNSPECIFIED

data class GroupItemValue(
    val id: String,
    val title: String,
    val youModerator: Boolean,
    val pendingMembershipRequestsCount: Int,
    val members: List<NeighbourValue>,
    val description: String,
    val memberCount: Int,
    val isMember: Boolean,
    private val images: List<ImageValue>,
    private val isInvited: Boolean,
    private val pendingRequest: Boolean,
    val isPrivate: Boolean,
    val joinStatus: JoinRequestStatus
) : GroupItem() {

    /**
     * Uses the first image's URL, or an empty string when there are no images or that URL is null.
     */
    fun image(): String = images.firstOrNull()?.url.orEmpty()

    /**
     * The checks run top to bottom and the first true one wins, so a moderator who is also a
     * member gets NONE_MODERATOR.
     */
    fun action(): GroupItemAction = when {
        youModerator -> NONE_MODERATOR
        isMember -> NONE_MEMBER
        isInvited && isPrivate -> ACCEPT_THE_INVITATION_PRIVATE
        isInvited && !isPrivate -> ACCEPT_THE_INVITATION_PUBLIC
        // Any public group the user has not joined and has no invitation to gets JOIN_A_GROUP, so
        // PENDING_REQUEST is reached only for private groups. For example, a private group with no
        // invitation and a pending request gives PENDING_REQUEST.
        !isPrivate -> JOIN_A_GROUP
        pendingRequest -> PENDING_REQUEST
        else -> REQUEST_MEMBERSHIP
    }

    companion object {

        /**
         * Copies each field one to one, and joinStatus is UNSPECIFIED when the caller passes none.
         */
        fun fromGroupValue(
            groupValue: GroupValue,
            joinStatus: JoinRequestStatus = UNSPECIFIED
        ): GroupItemValue = GroupItemValue(
            id = groupValue.id,
            title = groupValue.title,
            youModerator = groupValue.youModerator,
            pendingMembershipRequestsCount = groupValue.pendingMembershipRequestsCount,
            members = groupValue.members,
            description = groupValue.description,
            memberCount = groupValue.memberCount,
            isMember = groupValue.isMember,
            images = groupValue.images,
            isInvited = groupValue.isInvited,
            pendingRequest = groupValue.pendingRequest,
            isPrivate = groupValue.isPrivate,
            joinStatus = joinStatus
        )
    }
}
