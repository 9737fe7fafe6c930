/*
 * Declares group operations: listing, loading, creating or editing, membership and moderation
 * actions, invitations and deletion. Results come in three styles: a Flow for the user's own
 * groups, suspend functions returning Result for fetch and create-edit, and RxJava Single or
 * Completable for the rest. Callers must use the style that matches each method.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.HoodGroupInput
import de.jalvarel.app.api.model.SuccessResponse
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.PaginatedRequest

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface GroupsInteractor {
    fun myGroups(): Flow<List<GroupSimple>>
    /**
     * Loads one page of the groups list, shaped by the query, sort and filter in the request.
     */
    fun getGroups(request: GroupPaginatedRequest): Single<List<GroupItemValue>>
    /**
     * Suspending counterpart of getGroup; a failure comes back inside the Result rather than as a
     * Single error.
     */
    suspend fun fetchGroup(id: String): Result<GroupValue>
    suspend fun createEditGroup(id: String, input: HoodGroupInput): Result<GroupValue>
    fun getGroup(id: String): Single<GroupValue>
    /**
     * These membership changes return the updated group value.
     */
    fun requestMembership(id: String): Single<GroupValue>
    fun joinGroup(id: String): Single<GroupValue>
    fun leaveGroup(groupId: String): Single<GroupValue>
    fun cancelRequest(id: String): Single<GroupValue>
    /**
     * Unlike the other group actions, blocking returns only a success response, not a group.
     */
    fun blockGroup(groupId: String): Single<SuccessResponse>
    /**
     * Moderation actions take both the target user and the group id and return the updated group.
     */
    fun kick(userId: String, groupId: String): Single<GroupValue>
    fun promote(userId: String, groupId: String): Single<GroupValue>
    fun demote(userId: String, groupId: String): Single<GroupValue>
    /**
     * Paged with the generic PaginatedRequest rather than GroupPaginatedRequest, and wrapped in
     * Pagination.
     */
    fun getInvitableNeighbours(request: PaginatedRequest): Single<Pagination<List<InvitableNeighbour>>>
    fun invite(id: String, groupId: String): Completable
    fun getMembershipRequests(groupId: String): Single<List<NeighbourValue>>
    /**
     * Decisions on membership requests complete without a value.
     */
    fun acceptAllMembership(groupId: String): Completable
    fun acceptMembership(groupId: String, userId: String): Completable
    fun rejectMembership(groupId: String, userId: String): Completable
    fun deleteGroup(id: String): Completable
}
