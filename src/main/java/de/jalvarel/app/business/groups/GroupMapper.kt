/*
 * Maps group API results and the current user's profile into group value objects. Both public map
 * paths end in the four-argument map. That method resolves linked users into neighbours and splits
 * them into moderators and members. It resolves hoods from the linked hood list and derives the
 * user's own membership, invitation and request flags.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.HoodGroupListObject
import de.jalvarel.app.api.model.HoodGroupObject
import de.jalvarel.app.api.model.HoodGroupResult
import de.jalvarel.app.api.model.HoodGroupsResult
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.business.hood.toHoodValue
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.neighbour.NeighbourMapper
import de.jalvarel.app.business.pictures.toValue

class GroupMapper {

    /**
     * Throws a NullPointerException if the result's groups, linkedHoods or linkedUsers is null,
     * because of the !! operators.
     */
    fun mapToItems(profileDto: ProfileDto, result: HoodGroupsResult) =
        mapToList(profileDto, result.groups!!, result.linkedHoods!!, result.linkedUsers!!)
            .map(GroupItemValue::fromGroupValue)

    private fun mapToList(
        user: ProfileDto,
        hoodGroups: List<HoodGroupListObject>,
        linkedHoods: List<HoodDetailOutput>,
        linkedUsers: List<NeighbourResult>
    ): List<GroupValue> {
        return hoodGroups.map { map(user, it, linkedHoods, linkedUsers) }
    }

    fun map(
        result: HoodGroupResult,
        profile: ProfileDto,
    ): GroupValue {
        return map(profile, result.hoodGroup, result.linkedHoods, result.linkedUsers)
    }

    fun map(
        profileDto: ProfileDto,
        hoodGroup: HoodGroupListObject,
        linkedHoods: List<HoodDetailOutput>,
        linkedUsers: List<NeighbourResult>
    ): GroupValue {
        // Muted ids default to an empty list when userStatus or its mutedUserIds is null.
        val neighbours = NeighbourMapper.from(linkedUsers, profileDto.userStatus?.mutedUserIds
            ?: listOf(), profileDto.id, profileDto.hood?.id, linkedHoods)
        val moderators = mutableListOf<NeighbourValue>()
        val members = mutableListOf<NeighbourValue>()
        // A neighbour listed in both id lists lands in both moderators and members. Neighbours in
        // neither list are dropped. Each list keeps the order of the mapped neighbours.
        neighbours.forEach { n ->
            if (hoodGroup.moderatorIds.contains(n.id)) moderators.add(n)
            if (hoodGroup.visibleMemberIds.contains(n.id)) members.add(n)
        }
        return GroupValue(
            id = hoodGroup.id,
            title = hoodGroup.title,
            images = getImages(hoodGroup),
            isPrivate = hoodGroup.isPrivate,
            memberCount = hoodGroup.memberCount,
            isMember = isMember(hoodGroup, profileDto),
            isInvited = isInvited(hoodGroup, profileDto),
            pendingRequest = hasRequestPending(hoodGroup, profileDto),
            youModerator = hoodGroup.moderatorIds.contains(profileDto.id),
            pendingMembershipRequestsCount = hoodGroup.pendingMembershipRequestsCount,
            moderators = moderators,
            members = members,
            description = hoodGroup.description,
            invitedUsers = hoodGroup.noLinkInvitedUserIds,
            hood = getHood(hoodGroup, linkedHoods),
            reachedHoodHoods = getHoodHoods(hoodGroup, linkedHoods, true),
            possibleHoodHoods = getHoodHoods(hoodGroup, linkedHoods, false),
            lastUpdatedAt = hoodGroup.lastActivityAt,
            userHood = profileDto.hood?.title
        )
    }

    private fun getHood(
        hoodGroup: HoodGroupListObject,
        linkedHoods: List<HoodDetailOutput>
    ): HoodValue {
        // If no linked hood matches hoodId, a default HoodValue is returned instead of null.
        return linkedHoods.find { it.id == hoodGroup.hoodId }?.toHoodValue(true)
            ?: HoodValue("")
    }

    /**
     * With enabled true, returns only the possible hoods that are also reached. With enabled
     * false, returns every possible hood, each flagged by whether it is reached. For example,
     * possible [a, b] and reached [b] give [b] for true and [a (off), b (on)] for false. Reached
     * ids that are not among the possible ids are never returned.
     */
    private fun getHoodHoods(
        hoodGroup: HoodGroupListObject,
        linkedHoods: List<HoodDetailOutput>,
        enabled: Boolean,
    ): List<HoodValue> {
        val hoodsToReturn = mutableListOf<HoodValue>()
        hoodGroup.possibleHoodIds.forEach { possibleId ->
            val hoodEnabled = hoodGroup.reachedHoodIds.contains(possibleId)
            if (!enabled || hoodEnabled) {
                // Every linked hood with a matching id is added, so duplicate ids in linkedHoods
                // produce duplicate entries.
                linkedHoods.filter {
                    it.id == possibleId
                }.forEach {
                    val hoodValue = it.toHoodValue(hoodEnabled)
                    hoodsToReturn.add(hoodValue)
                }
            }
        }
        return hoodsToReturn
    }

    private fun isMember(group: HoodGroupListObject, user: ProfileDto) =
        group.visibleMemberIds.contains(user.id)

    private fun isInvited(group: HoodGroupListObject, user: ProfileDto) =
        group.noLinkInvitedUserIds.contains(user.id)

    private fun hasRequestPending(group: HoodGroupListObject, user: ProfileDto): Boolean {
        // Returns false when userStatus or its pending-request list is null.
        val pendingGroups = user.userStatus?.groupsWithPendingRequest ?: return false
        return pendingGroups.contains(group.id)
    }

    private fun getImages(hoodGroup: HoodGroupListObject) = hoodGroup.images.toValue()

    companion object {
        // Builds a reduced GroupValue from a plain group object, setting only id, title, images
        // and a default hood. Every other field falls back to the GroupValue constructor defaults.
        fun from(hoodGroup: HoodGroupObject): GroupValue {
            return GroupValue(
                id = hoodGroup.id,
                title = hoodGroup.title,
                images = hoodGroup.images.toValue(),
                hood = HoodValue("")
            )
        }
    }
}
