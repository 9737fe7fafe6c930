package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupResult

/**
 * Helper function for the data flow.
 *
 * Stores all users related to the group, which is defined by the [HoodGroupResult] provided to this function.
 */
internal class GetGroupStoreUsers(private val impl: GroupsInteractorImpl) : (HoodGroupResult) -> Unit {
    /**
     * Side effect only: puts every linked user of the result into the cache.
     */
    override fun invoke(result: HoodGroupResult) {
        impl.cache.store(result.linkedUsers)
    }
}
