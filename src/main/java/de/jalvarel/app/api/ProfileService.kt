/*
 * Declares Retrofit calls for the signed-in user's profile: reading and updating it, email
 * confirmation, the profile picture, tags, counters, partner requests, pets, muted content and
 * password checks. Several endpoints are exposed both as an RxJava Single and as a suspend
 * function. Suspend functions that return Response hand non-success status codes back for the
 * caller to inspect. Singles and suspend functions that return a bare model report such codes as
 * errors instead.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.CounterStats
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.api.model.PartnerRequestBody
import de.jalvarel.app.api.model.PartnerRequestResponse
import de.jalvarel.app.api.model.PasswordValidity
import de.jalvarel.app.api.model.PlainSuccessResponse
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.RecommendedTagsResult
import de.jalvarel.app.api.model.SendVerificationEmailResult
import de.jalvarel.app.api.model.UserPetCreateInput
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.ValidatePasswordInput
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    @PUT("v2/profile.json")
    fun putProfile(@Body userProfileInput: UserProfileInput): Single<ProfileDto>

    /**
     * putProfileSuspend and putUpdateProfile send the same request to the same endpoint, and
     * either can be called from coroutines.
     */
    @PUT("v2/profile.json")
    suspend fun putProfileSuspend(@Body userProfileInput: UserProfileInput): Response<ProfileDto>

    @PUT("v2/profile.json")
    suspend fun putUpdateProfile(@Body userProfileInput: UserProfileInput): Response<ProfileDto>

    @GET("v2/profile.json")
    suspend fun getProfileResponse(): Response<ProfileDto>

    @GET("v2/profile.json")
    fun getProfile(): Single<ProfileDto>

    @POST("v2/users/confirmation.json")
    fun sendVerificationEmail(@Body userProfileInput: UserProfileInput): Single<SendVerificationEmailResult>

    @POST("v2/users/confirmation.json")
    suspend fun resendVerificationEmail(@Body userProfileInput: UserProfileInput): Response<SendVerificationEmailResult>

    @GET("v2/users/confirmation.json")
    suspend fun confirmEmail(@Query("confirmation_token") confirmationToken: String): Response<UserStatus>

    /**
     * A null image id leaves the id parameter out of the request.
     */
    @POST("v2/images/user/{user_id}/assign.json")
    fun setProfilePicture(@Path("user_id") userId: String, @Query("id") imageId: String?): Single<PlainSuccessResponse>

    @GET("v2/tag_helpers.json")
    fun getRecommendedTags(): Single<RecommendedTagsResult>

    @GET("v2/profile/counter_stats.json")
    fun getCounterStats(): Single<CounterStats>

    @POST("v2/profile/partner.json")
    fun postPartnerRequest(@Body request: PartnerRequestBody): Single<PartnerRequestResponse>

    /**
     * Accepting is a PUT on the request's accept path and yields the resulting Id, while declining
     * is a DELETE that returns no body.
     */
    @PUT("v2/profile/partner/{id}/accept.json")
    fun acceptPartnerRequest(@Path("id") id: String): Single<Id>

    @DELETE("v2/profile/partner/{id}/decline.json")
    fun rejectPartnerRequest(@Path("id") id: String): Completable

    @DELETE("v2/profile/partner.json")
    fun deletePartner(): Completable

    @POST("v2/profile/user_pets.json")
    fun addPet(@Body userPetCreateInput: UserPetCreateInput): Completable

    @DELETE("v2/profile/user_pets/{id}.json")
    fun deletePet(@Path("id") id: String): Completable

    /**
     * There is no Response wrapper here, so a non-success status surfaces as an exception thrown
     * from the suspend call.
     */
    @GET("v2/profile/muted_hood_messages.json")
    suspend fun getMutedPosts(): NewsFeedResult

    @GET("v2/profile/muted_users.json")
    suspend fun getMutedNeighbours(): NeighboursResult

    /**
     * The result is wrapped in Response, so the caller checks the status before reading the
     * validity from the body.
     */
    @POST("v2/profile/password_validations.json")
    suspend fun validatePassword(@Body input: ValidatePasswordInput): Response<PasswordValidity>
}
