/*
 * Removes a group from the interactor cache by groupId, then returns the passed group value
 * unchanged.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.model.GroupValue

internal class LeaveGroupAction(
    private val interactor: GroupsInteractorImpl,
    private val groupId: String,
    private val group: GroupValue

) {

    suspend operator fun invoke(): GroupValue {
        interactor.cache.removeMyGroup(groupId)
        return group
    }
}
