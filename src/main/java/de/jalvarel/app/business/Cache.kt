/*
 * Declares the local store for server data. The store overloads take start, profile and neighbour
 * results, while the getters and properties read profile, hood, group, recommendation and mute
 * data back. Some reads and the group changes are suspend functions, and the user's groups are
 * exposed as a Flow.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.StartResult
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostCategoryValue
import de.jalvarel.app.business.model.ProfileValue

import kotlinx.coroutines.flow.Flow

interface Cache {
    fun store(startResult: StartResult)
    /**
     * Profile storing is the only store overload that suspends.
     */
    suspend fun store(profileDto: ProfileDto)
    fun store(neighbourResult: NeighbourResult)
    fun store(neighbours: List<NeighbourResult>)
    fun store(neighbours: NeighboursResult)
    fun getPostCategories(contentCategory: ContentCategory): List<PostCategoryValue>
    fun getPostCategory(categoryId: Int): Map<String, String>
    /**
     * Observers get updates as a Flow; addMyGroup and removeMyGroup are suspend and take a full
     * group to add but only an id to remove.
     */
    fun observeMyGroups(): Flow<List<GroupSimple>>
    suspend fun addMyGroup(group: GroupValue)
    suspend fun removeMyGroup(id: String)
    /**
     * The result is nullable, so callers must handle a neighbour that is not available.
     */
    fun getNeighbour(userId: String): NeighbourValue?
    suspend fun getOwnHoodIdOrEmpty(): String?
    val profile: ProfileValue?
    val profileTags: Map<String, List<String>>
    /**
     * A plain set property, while getHoodReach suspends and may return null.
     */
    val reachedHoodSet: Set<HoodValue>
    suspend fun getHoodReach(): Set<HoodValue>?
    val hoodSet: Set<HoodValue>
    /**
     * There is one id list per recommendation kind; storeRecommendedPlace and
     * deleteRecommendedPlace take a PlaceType alongside the id.
     */
    val recommendedOrgIds: List<String>
    val recommendedBusinessIds: List<String>
    val recommendedUnclaimedIds: List<String>
    /**
     * These lists are read-only here, so muted ids change only through the add and remove methods
     * below.
     */
    val mutedUsers: List<String>
    val mutedHoodMessageIds: List<String>
    fun addMutedNeighbour(id: String)
    fun removeMutedNeighbour(id: String)
    fun addMutedHoodMessage(id: String)
    fun removeMutedHoodMessage(id: String)
    fun storeRecommendedPlace(id: String, placeType: PlaceType)
    fun deleteRecommendedPlace(id: String, type: PlaceType)
    fun clear()
}
