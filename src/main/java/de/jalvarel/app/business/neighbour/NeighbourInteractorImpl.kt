/*
 * Loads neighbours from the server through the service and converts them into NeighbourValue
 * objects, using a shared Cache to hold neighbour results, the current profile and the set of
 * muted user ids. Flags such as muted and in-your-hood are computed against that cache, so the
 * cache contents at mapping time decide them. Mute and unmute calls hit the server first and
 * change the cached muted set only after a successful response. Every public stream passes through
 * applySchedulers with the injected schedulers.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.InvitableUsersResponse
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.UserId
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.rx.maybe
import de.jalvarel.app.business.settings.MissingSettingException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions

/**
 * profileId is used only when mapping full neighbour lists; the other mappings take the id from
 * the cached profile instead.
 */
class NeighbourInteractorImpl(
        private val service: JalvarelService,
        private val schedulers2: RxSchedulers2,
        internal val cache: Cache,
        private val profileId: String
) : NeighbourInteractor {

    override fun getNeighbour(
            userId: String
    ): Flowable<NeighbourValue> {
        // Emits the cached neighbour first, then the one loaded from the server
        val cachedNeighbour = maybe { cache.getNeighbour(userId) }

        // The server result is written to the cache before mapping, so later reads of this
        // neighbour from the cache return the fresher copy.
        val getNeighbour = service
                .getNeighbour(userId)
                .doOnSuccess { cache.store(it!!) }
                .map { neighbourResult -> neighbourResult.toValue(cache.profile) }
                .toMaybe()

        // concatWith subscribes to the server request only after the cached Maybe completes, so a
        // cache hit yields two emissions and a miss yields one.
        return cachedNeighbour
                .concatWith(getNeighbour)
                .applySchedulers(schedulers2)
    }

    /**
     * isInYourHood compares the profile's hood id with the result's hoodId, so with no cached
     * profile it is true only when hoodId is also null. isMuted reflects the muted set at the
     * moment of mapping.
     */
    private fun NeighbourResult.toValue(
            profileValue: ProfileValue?
    ) = NeighbourMapper.from(
            result = this,
            isMuted = cache.mutedUsers.contains(id),
            profileId = profileValue?.id,
            isInYourHood = profileValue?.hood?.id == hoodId,
            hoods = listOf()
    )

    /**
     * Ids that are not in the cache are skipped, so the list can be shorter than the input, and an
     * empty array yields an empty list.
     */
    override fun getNeighboursCache(neighbours: Array<String>): Maybe<List<NeighbourValue>> = maybe {
        neighbours
                .mapNotNull { cache.getNeighbour(it) }
    }.applySchedulers(schedulers2)

    /**
     * The page size is fixed at 20, and the same 20 is reported as perPage in the Pagination.
     */
    override fun getHoodNeighbours(page: Int, query: String?): Single<Pagination<List<NeighbourValue>>> = service
            .getNeighboursRx(null, query, null, 20, page, null)
            .mapNeighboursResult(20)
            .applySchedulers(schedulers2)

    /**
     * perPage records the requested size, not the number of users actually returned.
     */
    private fun Single<NeighboursResult>.mapNeighboursResult(pageSize: Int) =
            map {
                Pagination(
                        nextPage = it.nextPage,
                        perPage = pageSize,
                        result = NeighbourValue.buildListFrom(it.users, cache)
                )
            }

    @Throws(MissingSettingException::class)
    internal fun parseResultToNeighbourValue(neighboursResult: NeighboursResult)
            : List<NeighbourValue> {
        // The hood id is read once, before the loop, so every user is compared against the same
        // value.
        val profileHoodId = cache.profile?.hood?.id
        return cache.mutedUsers.let { mutedUser ->
            neighboursResult.users
                    .map { result ->
                        NeighbourMapper.from(
                                result = result,
                                hoodsList = ArrayList(),
                                profileId = profileId,
                                isInYourHood = profileHoodId.equals(result.hoodId, false),
                                mutedUserIds = mutedUser
                        )
                    }
        }
    }

    override fun getInvitableNeighbours(page: Int, eventId: String, query: String?)
            : Single<Pagination<List<InvitableNeighbour>>> {
        // Both the request and the Pagination use a page size of 20.
        return service.getInvitableUsers(eventId, page, 20, query)
                .subscribeOn(schedulers2.io)
                .map { response -> toInvitableNeighbourList(response, 20) }
                .observeOn(schedulers2.ui)
                .applySchedulers(schedulers2)
    }

    private fun toInvitableNeighbourList(
            response: InvitableUsersResponse,
            pageSize: Int
    ): Pagination<List<InvitableNeighbour>> {

        val mergedInvitables = mutableListOf<InvitableNeighbour>()
        val profileValue = cache.profile
        // Output order follows invitableUsers. An invitable user with no linked user of the same
        // id is dropped, so 3 invitable users with 2 matches give 2 entries.
        response.invitableUsers.forEach { invitableUser ->
            response.linkedUsers.firstOrNull { user -> user.id == invitableUser.userId }
                    ?.also {
                        // Each matched linked user is cached before it is mapped, which makes it
                        // available to getNeighboursCache and muteNeighbour.
                        cache.store(it)
                    }
                    ?.toValue(profileValue)
                    ?.let { neighbourValue ->
                        mergedInvitables.add(
                                InvitableNeighbour(
                                        neighbourValue = neighbourValue,
                                        isInvited = invitableUser.isInvited,
                                        isParticipating = invitableUser.isParticipating
                                )
                        )
                    }
        }

        return Pagination(
                nextPage = response.nextPage,
                perPage = pageSize,
                result = mergedInvitables
        )
    }

    override fun inviteNeighbour(eventId: String, neighbour: InvitableNeighbour)
            : Single<InvitableNeighbour> {
        return service.postInvite(eventId, UserId.create(neighbour.id))
                .subscribeOn(schedulers2.io)
                .observeOn(schedulers2.ui)
                .map { invitesResult ->
                    if (invitesResult.success) {
                        // A successful invite always reports isInvited true and isParticipating
                        // false, whatever the earlier state was.
                        InvitableNeighbour(neighbour.neighbourValue, true, false)
                    } else {
                        // Exceptions.propagate wraps a plain Throwable in a RuntimeException, and
                        // that error terminates the Single.
                        throw Exceptions.propagate(Throwable("Could not invite neighbour"))
                    }
                }
    }

    /**
     * The server response is discarded. The cache changes only after success, so a failed call
     * leaves the muted set untouched.
     */
    override fun mutePostAuthor(id: String): Completable {
        return service
                .muteNeighbour(Id(id))
                .doAfterSuccess { updatePostAuthorMutedStatusInCache(id, true) }
                .ignoreElement()
                .applySchedulers(schedulers2)
    }

    /**
     * The returned value is read back from the cache after muting, so the neighbour must already
     * be cached, for example by getNeighbour.
     */
    override fun muteNeighbour(id: String): Single<NeighbourValue> {
        return service.muteNeighbour(Id(id))
                .map { muteNeighbourInCache(id) }
                .applySchedulers(schedulers2)
    }

    /**
     * On success this reverses mutePostAuthor by removing the id from the muted set.
     */
    override fun unmuteNeighbour(id: String): Completable {
        return service.unMuteNeighbour(id)
                .doAfterSuccess { updatePostAuthorMutedStatusInCache(id, false) }
                .ignoreElement()
                .applySchedulers(schedulers2)
    }

    /**
     * This calls a different service overload that filters by tag and tagScope, and the caller's
     * perPage is passed through to the Pagination.
     */
    override fun getNeighboursWithTag(page: Int, perPage: Int, tag: String, tagScope: String) =
            service.getNeighboursRx(page, perPage, tagScope, tag)
                    .mapNeighboursResult(perPage)
                    .applySchedulers(schedulers2)

    override fun getAllNeighboursRx(
            limitByGroupId: String?,
            query: String,
            sortBy: String,
            perPage: Int,
            page: Int?,
            hoodIds: List<String>
    ): Single<Pagination<List<NeighbourValue>>> {
        return service.getNeighboursRx(limitByGroupId, query, sortBy, perPage, page, hoodIds)
                .doOnSuccess {
                    // The whole list result is cached before parsing, so it is stored even if the
                    // mapping step then fails.
                    cache.store(it!!)
                }
                .map {
                    try {
                        Pagination(
                                nextPage = it.nextPage,
                                perPage = perPage,
                                result = parseResultToNeighbourValue(it)
                        )
                    } catch (ex: MissingSettingException) {
                        // The checked MissingSettingException is rethrown through propagate so
                        // that it reaches subscribers as the Single's error.
                        throw Exceptions.propagate(ex)
                    }
                }
                .applySchedulers(schedulers2)
    }


    private fun muteNeighbourInCache(id: String): NeighbourValue {
        cache.addMutedNeighbour(id)
        // If the neighbour is not cached, this throws a NullPointerException, which the map step
        // turns into a stream error.
        return cache.getNeighbour(id)!!
    }

    /**
     * This is shared by mutePostAuthor and unmuteNeighbour. Unlike muteNeighbourInCache, it does
     * not require the neighbour to be cached.
     */
    private fun updatePostAuthorMutedStatusInCache(id: String, isMuted: Boolean) {
        if (isMuted) {
            cache.addMutedNeighbour(id)
        } else {
            cache.removeMutedNeighbour(id)
        }
    }
}
