/*
 * Declares the neighbour operations the business layer offers. These cover lookups of one user or
 * a cached set, paged listings filtered by hood, group, tag or event invitability, and muting.
 * Results come back as RxJava streams, and every listing wraps its list in Pagination. A single
 * user arrives as a Flowable, which can emit more than once.
 */
package de.jalvarel.app.business

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.neighbour.InvitableNeighbour

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface NeighbourInteractor {
    fun getNeighbour(userId: String): Flowable<NeighbourValue>
    fun getNeighboursCache(neighbours: Array<String>): Maybe<List<NeighbourValue>>

    fun getHoodNeighbours(page: Int, query: String?): Single<Pagination<List<NeighbourValue>>>
    fun getAllNeighboursRx(
        limitByGroupId: String?,
        query: String,
        sortBy: String,
        perPage: Int,
        page: Int?,
        hoodIds: List<String>
    ): Single<Pagination<List<NeighbourValue>>>
    fun getNeighboursWithTag(page: Int, perPage: Int, tag: String, tagScope: String): Single<Pagination<List<NeighbourValue>>>
    fun getInvitableNeighbours(page: Int, eventId: String, query: String?): Single<Pagination<List<InvitableNeighbour>>>
    fun inviteNeighbour(eventId: String, invitableNeighbour: InvitableNeighbour): Single<InvitableNeighbour>
    fun mutePostAuthor(postId: String): Completable
    fun unmuteNeighbour(muteId: String): Completable
    /**
     * Muting takes a user id and returns the neighbour, while unmuteNeighbour takes the id of the
     * mute itself, not a user id.
     */
    fun muteNeighbour(userId: String): Single<NeighbourValue>
}
