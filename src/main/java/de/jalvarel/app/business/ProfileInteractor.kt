/*
 * Declares the user's profile operations: loading it in Rx, suspend and Flow forms, plus status,
 * counters, editing, pets, email and partner requests. It also covers feature flags, A/B variants
 * and password checks. The same data is offered through several mechanisms, so a caller picks
 * Flowable, Single, StateFlow or Result to match its layer. getProfileUpdates exposes a StateFlow
 * that may hold null instead of a profile.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.CounterStats
import de.jalvarel.app.api.model.SendVerificationEmailResult
import de.jalvarel.app.api.model.UserPetCreateInput
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.resource.Resource

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProfileInteractor {
    fun getProfile(): Flowable<ProfileValue>
    fun getProfileUpdates(): StateFlow<ProfileValue?>
    /**
     * fromCache defaults to true, so a fresh load needs an explicit false, and getProfileSingle
     * has the same default.
     */
    suspend fun getProfileSuspend(fromCache: Boolean = true): Result<ProfileValue>
    fun getProfileSingle(fromCache: Boolean = true): Single<ProfileValue>
    fun loginAndGetProfileSingle(password: String): Single<ProfileValue>
    fun getUserStatus(): Single<UserStatusValue>
    fun getCounterStats(): Single<CounterStats>
    fun getProfileWithStatus(): Single<Pair<ProfileValue, UserStatusValue>>
    suspend fun loadProfileWithTags(): Result<ProfileValue>
    fun editProfile(request: UserProfileEditRequest): Single<ProfileValue>

    suspend fun editProfileSuspend(request: UserProfileEditRequest): Result<ProfileValue>
    fun setProfilePicture(image: String?): Single<Boolean>
    fun changeEmail(email: String, verifiedPassword: String): Completable
    fun addPet(userPetCreateInput: UserPetCreateInput): Completable
    fun deletePet(id: String): Completable
    fun sendVerificationEmail(email: String): Single<SendVerificationEmailResult>
    fun sendPartnerRequest(email: String): Single<ProfileValue>
    fun fetchProfileFallbackToCache(): Flow<Resource<ProfileValue>>
    fun deletePartner(): Single<ProfileValue>
    fun acceptPartnerRequest(id: String): Single<ProfileValue>
    fun rejectPartnerRequest(id: String): Single<ProfileValue>
    fun fetchToggleableFeatures(): Flow<Unit>
    suspend fun fetchAbTestVariants()

    fun isNewBenCriteriaEnabled(): Boolean

    /**
     * Returns a Resource rather than a Result, unlike the other suspend calls, while
     * changePassword reports through PasswordChangeResult.
     */
    suspend fun verifyPassword(password: String): Resource<Unit>
    suspend fun changePassword(token: String, newPassword: String): PasswordChangeResult
}
