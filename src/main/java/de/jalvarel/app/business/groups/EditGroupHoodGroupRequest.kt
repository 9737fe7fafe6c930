/*
 * Wraps the edited group input in a HoodGroupInputContainer and sends it with the group id through
 * service.editGroup, returning the raw Retrofit response.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupInput
import de.jalvarel.app.api.model.HoodGroupInputContainer
import de.jalvarel.app.api.model.HoodGroupResult

import retrofit2.Response

suspend fun GroupsInteractorImpl.editGroupHoodGroupRequest(
    id: String,
    input: HoodGroupInput
): Response<HoodGroupResult> = HoodGroupInputContainer.create(input).run {
    service.editGroup(id, this)
}
