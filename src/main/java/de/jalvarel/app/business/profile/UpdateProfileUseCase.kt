/*
 * Sends a profile update through ProfileService, stores the returned body in Cache, and reports
 * the outcome as a Resource.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.model.resource.Resource

class UpdateProfileUseCase(
    private val service: ProfileService,
    private val cache: Cache
) {
    suspend fun update(
        userProfileInput: UserProfileInput
    ): Resource<Unit?> {
        // Any Exception from the call, getBodyOrThrow or cache.store becomes Resource.Error. The
        // cache is written only once a body was obtained, and success carries no payload.
        return try {
            val response = service.putUpdateProfile(userProfileInput)
            cache.store(response.getBodyOrThrow())
            Resource.Success(null)
        } catch (ex: Exception) {
            Resource.Error(ex)
        }
    }
}
