/*
 * Group lifecycle and membership events, modelled as a branch of PostUpdate. Every variant exposes
 * the affected groupId. Variants that carry a full GroupValue take the id from that value, so
 * listeners can filter all group events the same way.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.GroupValue

sealed class GroupUpdate(open val groupId: String) : PostUpdate() {

    data class GroupCreated(override val groupId: String) : GroupUpdate(groupId)

    data class GroupDeleted(override val groupId: String) : GroupUpdate(groupId)

    data class GroupBlocked(override val groupId: String) : GroupUpdate(groupId)

    data class GroupEdited(val groupValue: GroupValue) : GroupUpdate(groupValue.id)

    data class GroupMemberStatusChanged(val groupValue: GroupValue) : GroupUpdate(groupValue.id)

    data class GroupMembersEdited(val groupValue: GroupValue) : GroupUpdate(groupValue.id)
}
