package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.group.GroupMembershipRequests

/**
 * Helper function for the data flow.
 *
 * Maps group membership requests ([GroupMembershipRequests]) to a list of [NeighbourResult] (users).
 */
internal class GroupMembershipRequestsToUsers : (GroupMembershipRequests) -> List<NeighbourResult> {
    /**
     * Returns the linked users as they stand; no filtering, ordering or deduplication happens
     * here.
     */
    override fun invoke(groupMembershipRequests: GroupMembershipRequests) = groupMembershipRequests.linkedUsers
}
