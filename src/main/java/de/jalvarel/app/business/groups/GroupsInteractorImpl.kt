/*
 * Runs the app's group operations: loading, creating and editing groups, joining, leaving,
 * blocking, membership requests, invitations and member roles. It calls the remote group, profile
 * and neighbour services, and updates the local cache of the user's own groups. Most Rx methods
 * follow the same chain: call the service, fetch the group again through getGroup, notify
 * postUpdateNotifyUseCase once the value is emitted, then apply the shared schedulers. The suspend
 * methods fetchGroup and createEditGroup instead wrap the work in runCatching and return a Result.
 * profileId and cache are shared by every method that acts on the current user or on the list of
 * own groups.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.api.GroupsService
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.HoodGroupInput
import de.jalvarel.app.api.model.HoodGroupInputContainer
import de.jalvarel.app.api.model.HoodGroupListObject
import de.jalvarel.app.api.model.HoodGroupResult
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.SuccessResponse
import de.jalvarel.app.api.model.UserId
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.api.model.group.GroupBlockInput
import de.jalvarel.app.api.model.group.GroupInviteInput
import de.jalvarel.app.api.model.group.GroupMembershipInput
import de.jalvarel.app.api.model.group.GroupMembershipRequest
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.GroupPaginatedRequest
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.PictureAttachInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.notBetween
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.neighbour.NeighbourMapper
import de.jalvarel.app.business.paginated.InvitableGroupMembers
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import retrofit2.Response

class GroupsInteractorImpl(
    internal val service: GroupsService,
    internal val profileService: ProfileService,
    private val jalvarelService: JalvarelService,
    private val schedulers2: RxSchedulers2,
    private val profileId: String,
    internal val mapper: GroupMapper,
    internal val cache: Cache,
    private val pictureAttachInteractor: PictureAttachInteractor,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase
) : GroupsInteractor {

    /**
     * The profile is loaded first, and the group request object receives both that profile and
     * this interactor.
     */
    override fun getGroups(request: GroupPaginatedRequest): Single<List<GroupItemValue>> {
        return profileService.getProfile()
            .flatMap { profile -> GetGroupsRequest(request, this).invoke(profile) }
            .applySchedulers(schedulers2)
    }

    /**
     * Removes the current user's own request (profileId), then fetches the group again so the
     * caller and the notification see the updated membership state.
     */
    override fun cancelRequest(id: String): Single<GroupValue> {
        return service.deleteMembershipRequest(id, profileId)
            .andThen(getGroup(id))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembershipChanged(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * The profile must arrive before the group request starts. The user-storing step runs as a
     * side effect on the raw result before it is mapped against that profile.
     */
    override fun getGroup(id: String): Single<GroupValue> {
        return profileService.getProfile()
            .flatMap { userProfile ->
                service.getHoodGroup(id)
                    .doOnSuccess { GetGroupStoreUsers(this).invoke(it) }
                    .map { GetGroupMapToValue(this, userProfile).invoke(it) }
            }
            .applySchedulers(schedulers2)
    }

    override suspend fun fetchGroup(id: String): Result<GroupValue> {
        return runCatching {
            // Each async is awaited right away, so the profile request finishes before the group
            // request begins, and the two do not overlap.
            val (profileResponse, hoodGroupResponse) = coroutineScope {
                val profileResponse = async { profileService.getProfileResponse() }.await()
                val hoodResponse = async { fetchGroupHoodRequest(id) }.await()
                profileResponse to hoodResponse
            }

            // Both responses need a success status and a body. If either check fails, the thrown
            // exception becomes the failure of the returned Result through runCatching.
            if (
                !(profileResponse.isCorrectResponse() && hoodGroupResponse.isCorrectResponse())
            ) throw profileResponse.processRequestsExceptions(hoodGroupResponse)
            // The non-null assertions are covered by the isCorrectResponse check just above.
            mapper.map(hoodGroupResponse.body()!!, profileResponse.body()!!)
        }.onFailure { Resource.Error<GroupValue>(it, null) }
    }

    // Reports the hood group failure when the profile request itself succeeded.
    private fun Response<ProfileDto>.processRequestsExceptions(
        hoodGroupResponse: Response<HoodGroupResult>
    ): HttpException {
        // Both exceptions are built up front from their responses. Only the status code of the
        // profile exception decides which one is returned.
        val httpException = HttpException(this)
        val network = HttpException(hoodGroupResponse)
        return if (!httpException.code().notBetween(200, 299)) network else httpException
    }

    /**
     * A success status alone is not enough, because a missing body also counts as a failed
     * response.
     */
    private fun <T> Response<T>.isCorrectResponse(): Boolean = isSuccessful && body() != null

    /**
     * rxSingle runs the cache update as a coroutine inside the chain, then passes the fetched
     * group through unchanged.
     */
    override fun joinGroup(id: String): Single<GroupValue> {
        return service.joinGroup(id)
            .andThen(getGroup(id))
            .flatMap { group ->
                rxSingle {
                    cache.addMyGroup(group)
                    group
                }
            }
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembershipChanged(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * After the server call, the group id is appended to the profile's pending-request list. The
     * returned profile is discarded and the group is fetched again.
     */
    override fun requestMembership(id: String): Single<GroupValue> {
        return service.requestGroup(id)
            .andThen(updatePendingMembershipRequests(id))
            .flatMap { getGroup(id) }
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembershipChanged(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * The cached group is removed only after the server delete succeeds, and the notification
     * fires only after that removal completes.
     */
    override fun deleteGroup(id: String): Completable {
        return service.deleteGroup(id)
            .flatMapCompletable {
                rxCompletable { cache.removeMyGroup(id) }
            }
            .doOnComplete { postUpdateNotifyUseCase.notifyGroupDeleted(id) }
            .applySchedulers(schedulers2)
    }

    /**
     * A blank id means create and any other id means edit. Either way, the resulting group is
     * added to the own-groups cache.
     */
    override suspend fun createEditGroup(id: String, input: HoodGroupInput): Result<GroupValue> {
        return runCatching {
            val resultGroup = if (id.isBlank()) {
                // New groups reach every cached hood except the user's own. For example, cached
                // reach [A, B, C] with own hood B gives [A, C]. No cached reach gives an empty
                // list.
                val reachedHoodIds = cache.getHoodReach().orEmpty()
                    .filterNot { it.id == cache.getOwnHoodIdOrEmpty() }
                    .map { it.id }
                val correctInput = input.copy(reachedHoodIds = reachedHoodIds)
                createNewGroup(correctInput)
            } else {
                editGroup(id, input)
            }
            cache.addMyGroup(resultGroup)
            resultGroup
        }
    }

    private suspend fun createNewGroup(input: HoodGroupInput): GroupValue {
        // The group is always created with the adjusted input built by createEditGroup, never the
        // caller's original reach.
        val result = service.createGroup(HoodGroupInputContainer.create(input))

        return processNewGroupEditorResponse(result)
    }

    private fun processNewGroupEditorResponse(
        result: Response<HoodGroupResult>,
    ): GroupValue {
        // A non-success status or a missing body throws here, and runCatching in createEditGroup
        // turns that into a failed Result.
        if (!result.isCorrectResponse()) throw HttpException(result)

        val newGroup = result.body()!!.hoodGroup
        // The value is built directly from the response instead of through the mapper, so all
        // other GroupValue fields keep their constructor defaults.
        val groupValue = GroupValue(
            id = newGroup.id,
            title = newGroup.title,
            description = newGroup.description,
            isPrivate = newGroup.isPrivate,
            images = ImageValue.mapFromImages(newGroup.images)
        )
        // The creation notice carries only the new id, and it is sent before the group reaches the
        // cache.
        postUpdateNotifyUseCase.notifyGroupCreated(newGroup.id)

        return groupValue
    }

    private suspend fun editGroup(
        id: String,
        input: HoodGroupInput
    ): GroupValue {
        // Here both requests are started before either is awaited, so they run at the same time,
        // unlike in fetchGroup.
        val (profileResponse, hoodGroupResponse) = coroutineScope {
            val profileResponse = async { profileService.getProfileResponse() }
            val hoodResponse = async { service.editGroup(id, HoodGroupInputContainer.create(input)) }
            profileResponse.await() to hoodResponse.await()
        }

        return processEditGroupEditorResponse(profileResponse, hoodGroupResponse)
    }

    private fun processEditGroupEditorResponse(
        profileResponse: Response<ProfileDto>,
        hoodGroupResponse: Response<HoodGroupResult>
    ): GroupValue {
        // The profile is checked first, so when both requests fail, the profile error is the one
        // thrown.
        if (!profileResponse.isCorrectResponse()) throw HttpException(profileResponse)
        if (!hoodGroupResponse.isCorrectResponse()) {
            throw HttpException(hoodGroupResponse)
        } else {
            // The edit notification is sent during mapping, before createEditGroup adds the result
            // to the cache.
            return mapper.map(hoodGroupResponse.body()!!, profileResponse.body()!!).apply {
                postUpdateNotifyUseCase.notifyGroupDetailsEdited(this)
            }
        }
    }

    /**
     * The leave call uses the current profileId. The group is fetched again before it is removed
     * from the cache, so the emitted value shows the state after leaving.
     */
    override fun leaveGroup(groupId: String): Single<GroupValue> {
        return service.leaveGroup(groupId, profileId)
            .andThen(getGroup(groupId))
            .flatMap { group ->
                rxSingle {
                    cache.removeMyGroup(groupId)
                    group
                }
            }
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembershipChanged(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * The cached group is removed whatever the success flag says, but the blocked notification is
     * sent only when success is true.
     */
    override fun blockGroup(groupId: String): Single<SuccessResponse> {
        return service.blockGroup(GroupBlockInput(groupId))
            .flatMap { group ->
                rxSingle {
                    cache.removeMyGroup(groupId)
                    group
                }
            }
            .doAfterSuccess { if (it.success) postUpdateNotifyUseCase.notifyGroupBlocked(groupId) }
            .applySchedulers(schedulers2)
    }

    /**
     * There is no refetch or notification here; the service call is the whole result.
     */
    override fun invite(id: String, groupId: String): Completable {
        return service.invite(groupId, GroupInviteInput(id))
            .applySchedulers(schedulers2)
    }

    /**
     * After removal, the group is fetched again so the notification carries the new member list.
     */
    override fun kick(userId: String, groupId: String): Single<GroupValue> {
        return service.kick(groupId, UserId.create(userId))
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * Differs from demote only in the boolean passed to GroupInviteInput.
     */
    override fun promote(userId: String, groupId: String): Single<GroupValue> {
        return service.editMember(groupId, userId, GroupMembershipInput.create(GroupInviteInput(userId, true)))
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .applySchedulers(schedulers2)
    }

    override fun demote(userId: String, groupId: String): Single<GroupValue> {
        return service.editMember(groupId, userId, GroupMembershipInput.create(GroupInviteInput(userId, false)))
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .applySchedulers(schedulers2)
    }

    /**
     * The request's filter must be an InvitableGroupMembers, otherwise this cast throws before any
     * request is made.
     */
    override fun getInvitableNeighbours(request: PaginatedRequest): Single<Pagination<List<InvitableNeighbour>>> {
        val groupId = (request.getFilter<Any>() as InvitableGroupMembers).groupId

        return service.getHoodGroup(groupId)
            .flatMap { group ->
                val extendedList = group.hoodGroup.reachedHoodIds.toMutableList()
                extendedList.add(group.hoodGroup.hoodId)
                jalvarelService.getNeighboursRx(
                    null,
                    request.query,
                    null,
                    request.perPageCount,
                    request.nextPage(),
                    extendedList
                ).map { toInvitableNeighbourList(it, group.hoodGroup, request.perPageCount) }
            }
            .applySchedulers(schedulers2)
    }

    /**
     * Each found user is mapped against the cached profile and muted users. The user is marked
     * invited when listed in noLinkInvitedUserIds and participating when listed in
     * visibleMemberIds.
     */
    internal fun toInvitableNeighbourList(
        result: NeighboursResult,
        group: HoodGroupListObject,
        perPage: Int
    ): Pagination<List<InvitableNeighbour>> {
        val profile = cache.profile
        // When no profile is cached, this is null, and the same-hood flag is then true only for
        // users whose hoodId is also null.
        val myHoodId = profile?.hood?.id
        val mutedUsers = cache.mutedUsers

        val data = result.users.map {
            val baseNeighbour = NeighbourMapper.from(
                it,
                emptyList(),
                profileId,
                myHoodId.equals(it.hoodId),
                mutedUsers
            )

            InvitableNeighbour(
                neighbourValue = baseNeighbour,
                isInvited = it.id in group.noLinkInvitedUserIds,
                isParticipating = it.id in group.visibleMemberIds
            )
        }

        // The next page comes from the server result, while perPage echoes the requested size.
        return Pagination(nextPage = result.nextPage, perPage = perPage, result = data)
    }

    /**
     * Pending requests are turned into neighbour values using the linked hoods returned with them.
     */
    override fun getMembershipRequests(groupId: String): Single<List<NeighbourValue>> {
        return service.getRequests(groupId)
            .flatMap { getNeighbours(it.linkedUsers, it.linkedHoods) }
            .applySchedulers(schedulers2)
    }

    /**
     * The group is fetched again only to feed the notification, and ignoreElement then drops it
     * from the result.
     */
    override fun acceptMembership(groupId: String, userId: String): Completable {
        val inputDto = GroupMembershipRequest.create(UserId.create(userId))
        return service.acceptRequest(groupId, userId, inputDto)
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .ignoreElement()
            .applySchedulers(schedulers2)
    }

    /**
     * Every pending user is accepted through acceptMembership, and flatMapCompletable subscribes
     * to all of them together. Each acceptance also refetches and notifies, and then one final
     * refetch and notification follow. With no pending requests, only that final step runs.
     */
    override fun acceptAllMembership(groupId: String): Completable {
        val acceptEachPendingRequest: Completable = service.getRequests(groupId).toObservable()
            .flatMapIterable { it.linkedUsers }
            .flatMapCompletable { acceptMembership(groupId, it.id) }

        return acceptEachPendingRequest
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .ignoreElement()
            .applySchedulers(schedulers2)
    }

    /**
     * Uses the same service call as cancelRequest, but for the given user instead of the current
     * one.
     */
    override fun rejectMembership(groupId: String, userId: String): Completable {
        return service.deleteMembershipRequest(groupId, userId)
            .andThen(getGroup(groupId))
            .doAfterSuccess { postUpdateNotifyUseCase.notifyGroupMembersEdited(it) }
            .ignoreElement()
            .applySchedulers(schedulers2)
    }

    /**
     * The flow comes straight from the cache, so join, leave, block, delete and create are
     * reflected here through their cache updates.
     */
    override fun myGroups(): Flow<List<GroupSimple>> {
        return cache.observeMyGroups()
    }

    private fun getNeighbours(
        linkedUsers: List<NeighbourResult>,
        linkedHoods: List<HoodDetailOutput>
    ): Single<List<NeighbourValue>> {
        // The mapping runs at once when this method is called, and Single.just only wraps the
        // finished list.
        val profile = cache.profile

        return Single.just(
            NeighbourMapper.from(
                linkedUsers = linkedUsers,
                mutedUsers = cache.mutedUsers,
                profileId = profile?.id,
                profileHoodId = profile?.hood?.id,
                linkedHoods = linkedHoods
            )
        )
    }

    /**
     * The current profile is read first so the new id is appended to the server's existing list
     * instead of replacing it.
     */
    private fun updatePendingMembershipRequests(id: String): Single<ProfileDto> {
        return profileService.getProfile()
            .flatMap { updatePendingMembershipRequests(it, id) }
    }

    private fun updatePendingMembershipRequests(
        profileDto: ProfileDto,
        id: String
    ): Single<ProfileDto> {
        // A missing userStatus counts as no pending requests. For example, [g1] plus g2 gives [g1,
        // g2], and null plus g2 gives [g2]. plus does not remove duplicates, so requesting the
        // same group twice lists it twice.
        val previousPendingRequest = profileDto.userStatus?.groupsWithPendingRequest ?: emptyList()
        val newPendingRequests = previousPendingRequest.plus(id)
        val editRequest = UserProfileEditRequest(hoodGroupIdsWithPedingMembershipRequest = newPendingRequests)

        return profileService.putProfile(UserProfileInput(editRequest))
    }
}
