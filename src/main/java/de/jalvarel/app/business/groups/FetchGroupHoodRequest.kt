/*
 * Loads one group by its group id from service as a raw Retrofit response.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.HoodGroupResult

import retrofit2.Response

suspend fun GroupsInteractorImpl.fetchGroupHoodRequest(id: String): Response<HoodGroupResult> =
    service.getHoodGroupByGroupId(id)
