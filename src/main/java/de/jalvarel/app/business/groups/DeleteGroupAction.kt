/*
 * Deleting a group only calls cache.removeMyGroup with the id and returns that call's result.
 */
package de.jalvarel.app.business.groups

suspend fun GroupsInteractorImpl.deleteGroupAction(
    id: String
) = cache.removeMyGroup(id)
