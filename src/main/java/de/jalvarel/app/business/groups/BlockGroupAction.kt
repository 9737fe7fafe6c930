/*
 * Removes the group with this id via cache.removeMyGroup, then returns the passed response
 * unchanged.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.SuccessResponse

suspend fun GroupsInteractorImpl.blockGroupAction(groupId: String, group: SuccessResponse): SuccessResponse =
    group.also { cache.removeMyGroup(groupId) }
