/*
 * Wraps a neighbour value with a moderator flag so a group member row can stand in for a
 * JalvarelUser, forwarding each user property to the wrapped value. A list extension applies a
 * mute update to the member whose id equals the update's shadowId, rebuilding the value through
 * data class copies instead of mutating it.
 */
package de.jalvarel.app.ui.groups

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.post.PostUpdate

data class GroupMemberListItemValue(
    val neighbourValue: NeighbourValue,
    val isModerator: Boolean
) : JalvarelUser {
    /**
     * These getters read the wrapped value on every access, so any change has to go through
     * copying neighbourValue.
     */
    override val addressData: AddressData get() = neighbourValue.addressData
    override val firstName: String get() = neighbourValue.firstName
    override val hoodTitle: String get() = neighbourValue.hoodTitle
    override val id: String get() = neighbourValue.id
    override val lastName: String get() = neighbourValue.lastName
    override val photoUrl: String get() = neighbourValue.photoUrl
    override val salutationId: Int get() = neighbourValue.salutationId
    override val tags: Map<String, List<String>> get() = neighbourValue.tags
    override val userType: UserType get() = neighbourValue.userType

    override val isBen get() = neighbourValue.isBen
    override val isInYourHood get() = neighbourValue.isInYourHood
    override val isMuted get() = neighbourValue.isMuted
    override val isOrgSupporter get() = neighbourValue.isOrgSupporter
    override val isSponsor get() = neighbourValue.isSponsor
    override val isSupporter get() = neighbourValue.isSupporter
    /**
     * Not an override, so this flag is reachable only through this type, not through JalvarelUser.
     */
    val isYou get() = neighbourValue.isYou
}

// Returns a copy with the matching member's muted flag updated, or null if no member matches.
fun List<GroupMemberListItemValue>?.updateMutedStatus(mutedUser: PostUpdate.MutedUser) =
    this?.firstOrNull { item -> item.id == mutedUser.shadowId }?.let { item ->
        toMutableList().apply {
            // indexOf returns the first element equal to item, and equal data class values share
            // an id, so this is the position firstOrNull matched. A null receiver also yields
            // null.
            this[indexOf(item)] = item.copy(
                neighbourValue = item.neighbourValue.copy(
                    isMuted = mutedUser.isMuted
                )
            )
        }.toList()
    }
