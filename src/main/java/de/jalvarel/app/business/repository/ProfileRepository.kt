/*
 * Declares profile loading, fetching and updating in three styles: Rx Single or Flowable, suspend
 * functions returning Result, and a Flow of Resource. load and fetch are separate operations, each
 * with a suspend form. loadAndFetch returns a Flowable, so it may emit more than one profile, and
 * onProfileFetched accepts a raw ProfileDto.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.resource.Resource
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun update(profile: UserProfileEditRequest): Single<ProfileValue>
    suspend fun updateSuspend(profile: UserProfileEditRequest): Result<ProfileValue>

    fun load(): Single<ProfileValue>
    suspend fun loadSuspend(): Result<ProfileValue>

    fun loadAndFetch(): Flowable<ProfileValue>
    suspend fun loadWithTags(): Result<ProfileValue>
    suspend fun onProfileFetched(profileDto: ProfileDto)

    fun fetch(): Single<ProfileValue>
    fun fetchProfile(): Flow<Resource<ProfileValue>>
    fun fetchProfileWithStatus(): Single<Pair<ProfileValue, UserStatusValue>>
    suspend fun fetchSuspend(): Result<ProfileValue>
}
