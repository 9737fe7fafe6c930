/*
 * Declares home feed loading, timestamp-based paging of feed and group messages, a check for new
 * messages and exploration tiles.
 */
package de.jalvarel.app.business

import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.business.model.HomeFeedValue
import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface HomeFeedInteractor {
    fun getHomeFeed(): Single<HomeFeedValue>
    fun getGroupMessages(groupId: String, perPage: Int): Single<List<PostValue>>
    /**
     * Overload for later pages, where lastTimestamp is the paging point; the two-argument form has
     * none.
     */
    fun getGroupMessages(
        groupId: String,
        lastTimestamp: Long,
        perPage: Int
    ): Single<List<PostValue>>
    /**
     * Here lastTimestamp is nullable, unlike in the group message overload.
     */
    fun getMoreMessages(lastTimestamp: Long?): Single<List<PostValue>>
    fun getNewMessagesAvailable(lastTimestamp: Long): Single<Boolean>
    suspend fun getExplorationTiles(): Result<List<ExplorationTilesItemData>>
}
