/*
 * Declares Retrofit endpoints for hood groups: fetching, listing, creating, editing, deleting and
 * muting groups, plus inviting, requesting, accepting, joining, leaving, kicking and editing
 * members. Rx methods returning Single or Completable sit beside suspend methods returning
 * Response, and the suspend ones report HTTP errors through the Response instead of throwing.
 * Group and user ids travel as path segments, while inputs are sent as serialized bodies.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.DeletedObjectResponse
import de.jalvarel.app.api.model.HoodGroupInputContainer
import de.jalvarel.app.api.model.HoodGroupResult
import de.jalvarel.app.api.model.HoodGroupsResult
import de.jalvarel.app.api.model.SuccessResponse
import de.jalvarel.app.api.model.UserId
import de.jalvarel.app.api.model.group.GroupBlockInput
import de.jalvarel.app.api.model.group.GroupInviteInput
import de.jalvarel.app.api.model.group.GroupMembershipInput
import de.jalvarel.app.api.model.group.GroupMembershipRequest
import de.jalvarel.app.api.model.group.GroupMembershipRequests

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

interface GroupsService {

    @GET("v2/hood_groups/{id}.json")
    fun getHoodGroup(@Path("id") groupId: String): Single<HoodGroupResult>

    /**
     * Same request as getHoodGroup, exposed as a coroutine so the caller can inspect the status
     * code.
     */
    @GET("v2/hood_groups/{id}.json")
    suspend fun getHoodGroupByGroupId(@Path("id") groupId: String): Response<HoodGroupResult>

    /**
     * Sends the edited group in a container body, and the Response holds the server's updated
     * group.
     */
    @PUT("v2/hood_groups/{id}.json")
    suspend fun editGroup(
        @Path("id") groupId: String,
        @Body groupInputContainer: HoodGroupInputContainer
    ): Response<HoodGroupResult>

    @DELETE("v2/hood_groups/{id}.json")
    fun deleteGroup(@Path("id") groupId: String): Single<DeletedObjectResponse>

    /**
     * Blocking a group is a POST to the mutes collection, with the group identified only inside
     * the body.
     */
    @POST("v2/hood_group_mutes.json")
    fun blockGroup(@Body groupBlockInput: GroupBlockInput): Single<SuccessResponse>

    @GET("v2/hood_groups.json")
    fun getHoodGroups(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int? = null,
        @Query("query") search: String? = null,
        @Query("sort_by") sort: String? = null,
        @Query("limit_public") limitPublic: Boolean? = null,
        @Query("limit_member") limitMember: Boolean? = null,
        @Query("limit_invited") limitInvited: Boolean? = null,
        @Query("moderated") moderated: Boolean? = null
    ): Single<HoodGroupsResult>

    /**
     * Unlike leaveGroup, the kicked user's id travels in the body and not in the path.
     */
    @POST("v2/hood_groups/{hood_group_id}/kicks.json")
    fun kick(@Path("hood_group_id") groupId: String, @Body userId: UserId): Completable

    @POST("v2/hood_groups/{hood_group_id}/invites.json")
    fun invite(
        @Path("hood_group_id") groupId: String,
        @Body groupInviteInput: GroupInviteInput
    ): Completable

    /**
     * Sends no body, so the server must infer the requesting user.
     */
    @POST("v2/hood_groups/{hood_group_id}/membership_requests.json")
    fun requestGroup(@Path("hood_group_id") groupId: String): Completable

    @GET("v2/hood_groups/{hood_group_id}/membership_requests.json")
    fun getRequests(@Path("hood_group_id") groupId: String): Single<GroupMembershipRequests>

    /**
     * Accepting is a PUT on the user's membership-request resource, and deleteMembershipRequest
     * removes that same resource.
     */
    @PUT("v2/hood_groups/{hood_group_id}/membership_requests/{user_id}.json")
    fun acceptRequest(
        @Path("hood_group_id") groupId: String,
        @Path("user_id") userId: String,
        @Body request: GroupMembershipRequest
    ): Completable

    @DELETE("v2/hood_groups/{hood_group_id}/membership_requests/{user_id}.json")
    fun deleteMembershipRequest(
        @Path("hood_group_id") groupId: String,
        @Path("user_id") userId: String
    ): Completable

    /**
     * Leaving deletes the given user's membership resource within the group.
     */
    @DELETE("v2/hood_groups/{hood_group_id}/memberships/{user_id}.json")
    fun leaveGroup(@Path("hood_group_id") groupId: String, @Path("user_id") userId: String): Completable

    @POST("v2/hood_groups/{hood_group_id}/memberships.json")
    fun joinGroup(@Path("hood_group_id") groupId: String): Completable

    @PUT("v2/hood_groups/{hood_group_id}/memberships/{user_id}.json")
    fun editMember(
        @Path("hood_group_id") groupId: String,
        @Path("user_id") userId: String,
        @Body input: GroupMembershipInput?
    ): Completable

    /**
     * Creating posts the same container type that editGroup uses, but to the collection path.
     */
    @POST("v2/hood_groups.json")
    suspend fun createGroup(@Body input: HoodGroupInputContainer): Response<HoodGroupResult>

}
