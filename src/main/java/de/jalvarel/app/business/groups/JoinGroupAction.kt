/*
 * Joins a group only locally: invoking adds it to the interactor cache and returns the same value.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.model.GroupValue

internal class JoinGroupAction(
    private val interactor: GroupsInteractorImpl,
    private val group: GroupValue
) {

    suspend operator fun invoke(): GroupValue {
        interactor.cache.addMyGroup(group)
        return group
    }
}
