/*
 * Returns the raw Retrofit profile response from profileService.getProfileResponse without
 * inspecting it.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.ProfileDto

import retrofit2.Response

suspend fun GroupsInteractorImpl.fetchGroupProfileRequest(): Response<ProfileDto> =
    profileService.getProfileResponse()
