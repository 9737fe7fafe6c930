/*
 * Returns the raw profile response from profileService.getProfileResponse, the same call
 * fetchGroupProfileRequest makes.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.model.ProfileDto

import retrofit2.Response

suspend fun GroupsInteractorImpl.editGroupProfileRequest(): Response<ProfileDto> =
    profileService.getProfileResponse()
