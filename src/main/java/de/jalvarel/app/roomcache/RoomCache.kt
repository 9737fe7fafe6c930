/*
 * Implements Cache on a Room database built once in the constructor, turning API results into
 * table rows and table rows back into value objects. Store methods write start, profile and
 * neighbour results through the DAOs. Getters rebuild their values from the tables on every
 * access, joining profile, hood, neighbour, group and muted rows. The current user's id comes from
 * settingsStorage, and every profile-relative lookup depends on it. store(profileDto) clears and
 * rewrites the muted lists, tags and recommendations, so those reads reflect only the most
 * recently stored profile.
 */
package de.jalvarel.app.roomcache

import android.content.Context
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.StartResult
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostCategoryValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.roomcache.model.HoodRoom
import de.jalvarel.app.roomcache.model.MutedHoodMessageRoom
import de.jalvarel.app.roomcache.model.MutedUserRoom
import de.jalvarel.app.roomcache.model.NeighbourRoom
import de.jalvarel.app.roomcache.model.ProfileRoom
import de.jalvarel.app.roomcache.model.RecommendedPlaceRoom
import de.jalvarel.app.roomcache.model.TagProfileRoom
import de.jalvarel.app.roomcache.model.toGroupRoom
import de.jalvarel.app.roomcache.model.toRoom
import de.jalvarel.app.roomcache.model.toSimpleGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoomCache(
    context: Context,
    private val settingsStorage: SettingsStorage,
    databaseBuilder: DatabaseBuilder,
) : Cache {
    private val db = databaseBuilder.build(context)

    /**
     * Any exception thrown while reading profileId yields "0", so profile lookups then only match
     * a row stored under that id.
     */
    private fun getMyProfileId(): String =
        runCatching {
            settingsStorage.profileId
        }.getOrElse {
            "0"
        }

    /**
     * Null when no profile row exists for the current id or when the row has no hood_id.
     */
    private fun getProfileHoodId(): String? = db.profileDao().getProfile(getMyProfileId())?.hood_id

    /**
     * Rebuilt on each read and null without a profile row. Partner and requested partner resolve
     * through getNeighbour, so each is null if that user is not cached and otherwise carries the
     * isYou, isInYourHood and isMuted flags.
     */
    override val profile: ProfileValue? get() {
        val profile = db.profileDao().getProfile(getMyProfileId()) ?: return null
        val hood = profile.hood_id?.let { db.hoodDao().get(it) }?.toValue()

        return profile.toValue(
            hoodValue = hood,
            partner = profile.partner_id?.let {
                getNeighbour(it)
            },
            requestedPartner = profile.request_partner_id?.let {
                getNeighbour(it)
            },
            groups = db.groupDao().getMemberGroups().map { it.toSimpleGroup() },
            hoodHoods = db.hoodDao().getHoodHoods().map { it.toValue() },
        )
    }

    /**
     * A null hood id from the DAO becomes an empty string, so callers never receive null.
     */
    override suspend fun getOwnHoodIdOrEmpty(): String = db.profileDao().getOwnHoodId(getMyProfileId()) ?: ""

    override val mutedUsers: List<String> get() = db.mutedUserDao().getMutedUsers().map { it.id }

    override val hoodSet: Set<HoodValue> get() = db.hoodDao().getAllHoods().map { it.toValue() }.toSet()

    /**
     * Same hood rows as hoodSet, minus those whose isEnabled flag is false; store(profileDto) sets
     * these flags.
     */
    override val reachedHoodSet: Set<HoodValue> get() =
        db.hoodDao().getAllHoods()
            .filter { it.isEnabled }
            .map { it.toValue() }
            .toSet()

    /**
     * Applies the same isEnabled filter to getHoods() rather than getAllHoods().
     */
    override suspend fun getHoodReach(): Set<HoodValue> =
        db.hoodDao().getHoods()
            .filter { it.isEnabled }
            .map { it.toValue() }
            .toSet()

    override fun store(startResult: StartResult) {
        startResult.linkedHoods.forEach {
            // Null possibleExternalNeighbourHoods makes every linked hood unconnected; otherwise a
            // hood is connected only if its id is listed.
            val isConnected = startResult.profile.possibleExternalNeighbourHoods?.contains(it.id) == true
            db.hoodDao().insert(HoodRoom.from(it, isConnected))
        }
        startResult.linkedUsers.forEach {
            db.neighbourDao().insert(NeighbourRoom.from(it))
        }
        // Post categories are skipped entirely when the result carries none.
        startResult.postCategories?.toRoom()?.forEach { postCategory ->
            db.postCategoryDao().insert(postCategory)
        }
    }

    override fun observeMyGroups(): Flow<List<GroupSimple>> =
        db.groupDao().observeMemberGroups()
            .map { groups ->
                groups.map { it.toSimpleGroup() }
            }

    override fun getNeighbour(userId: String): NeighbourValue? {
        val neighbour = db.neighbourDao().getNeighbour(userId) ?: return null
        val hood = neighbour.hoodId?.let {
            db.hoodDao().get(it)
        }?.toValue()

        val profileHoodId = getProfileHoodId()
        // Requires a non-empty profile hood id, so a profile and a neighbour that both lack a
        // hood, or both have "", do not count as sharing one.
        val isNeighbourInHood = profileHoodId.isNullOrEmpty().not() && profileHoodId == neighbour.hoodId

        return neighbour.toValue(
            hoodValue = hood,
            isYou = getMyProfileId() == neighbour.id,
            isInYourHood = isNeighbourInHood,
            isMuted = mutedUsers.contains(neighbour.id)
        )
    }

    override fun store(neighbourResult: NeighbourResult) {
        db.neighbourDao().insert(NeighbourRoom.from(neighbourResult))
    }

    override fun store(neighbours: NeighboursResult) {
        // Inserts one row per user through the single-result store.
        neighbours.users.forEach { store(it) }
    }

    override fun store(neighbours: List<NeighbourResult>) {
        neighbours.forEach { store(it) }
    }

    override fun addMutedNeighbour(id: String) {
        db.mutedUserDao().addMutedUser(MutedUserRoom(id))
    }

    override fun removeMutedNeighbour(id: String) {
        db.mutedUserDao().removeMutedUser(MutedUserRoom(id))
    }

    override fun storeRecommendedPlace(id: String, placeType: PlaceType) {
        // The type string comes from toRecommendedType, so the id is returned by the matching
        // recommended*Ids property.
        db.recommendedDao().insertRecommendedPlace(RecommendedPlaceRoom(id, placeType.toRecommendedType()))
    }

    override val recommendedUnclaimedIds: List<String> get() = db.recommendedDao().getUnclaimedIds()

    override val recommendedOrgIds: List<String> get() = db.recommendedDao().getOrgIds()

    override val recommendedBusinessIds: List<String> get() = db.recommendedDao().getBusinessIds()

    override fun deleteRecommendedPlace(id: String, type: PlaceType) {
        db.recommendedDao().deletePlace(id, type.toRecommendedType())
    }

    override fun clear() {
        // Removes every table's rows, including the profile, so profile reads return null until
        // store(profileDto) runs again.
        db.clearAllTables()
    }

    override val profileTags: Map<String, List<String>> get() {
        // Groups tag rows by context in DAO order; rows (a,x), (a,y), (b,z) give {a=[x,y], b=[z]}.
        val tags = hashMapOf<String, List<String>>()
        db.tagProfileDao().getAll().forEach { tagRoom ->
            val list = tags[tagRoom.context] ?: emptyList()
            tags[tagRoom.context] = list + tagRoom.tag
        }

        return tags
    }

    override fun getPostCategories(contentCategory: ContentCategory): List<PostCategoryValue> =
        db.postCategoryDao().getActiveCategories(contentCategory.id).map { it.toValue() }

    override fun getPostCategory(categoryId: Int): Map<String, String> =
        db.postCategoryDao().getCategory(categoryId)?.title ?: emptyMap()

    override val mutedHoodMessageIds: List<String> get() = db.mutedHoodMessageDao().getMutedHoodMessages().map { it.id }

    override fun addMutedHoodMessage(id: String) {
        db.mutedHoodMessageDao().addMutedHoodMessage(MutedHoodMessageRoom(id))
    }

    override fun removeMutedHoodMessage(id: String) {
        db.mutedHoodMessageDao().removeMutedHoodMessage(MutedHoodMessageRoom(id))
    }

    override suspend fun addMyGroup(group: GroupValue) {
        db.groupDao().insert(listOf(group.toGroupRoom()))
    }

    override suspend fun removeMyGroup(id: String) {
        db.groupDao().delete(id)
    }

    override suspend fun store(profileDto: ProfileDto) {
        // Groups are replaced only when hoodGroups is present; a null list leaves existing groups
        // untouched.
        profileDto.hoodGroups?.let { groups ->
            db.groupDao().replaceAll(groups.map { it.toGroupRoom() })
        }

        db.mutedUserDao().run {
            // Cleared before re-adding, so a null userStatus leaves no muted users.
            deleteAll()
            profileDto.userStatus?.mutedUserIds?.forEach { id -> addMutedUser(MutedUserRoom(id)) }
        }

        db.mutedHoodMessageDao().run {
            deleteAll()
            profileDto.userStatus?.mutedHoodMessageIds?.forEach { id ->
                addMutedHoodMessage(
                    MutedHoodMessageRoom(
                        id
                    )
                )
            }
        }

        // Flags are set in order: own hood enabled, then possible external hoods disabled, then
        // external hoods enabled. A hood id in both external lists ends enabled; the own hood ends
        // disabled if it appears only in the possible list.
        db.hoodDao().run {
            profileDto.hood?.let { hood ->
                insert(HoodRoom.from(hood, false))
                setHoodsEnabled(listOf(hood.id), true)
            }
            setHoodsEnabled(profileDto.possibleExternalNeighbourHoods ?: emptyList(), false)
            setHoodsEnabled(profileDto.externalNeighbourHoods ?: emptyList(), true)
        }

        db.neighbourDao().run {
            // Caches partner and requesting user so the profile getter can resolve partner_id and
            // request_partner_id through getNeighbour.
            profileDto.partner?.let { insert(NeighbourRoom.from(it)) }
            profileDto.partnerRequest?.user?.let { insert(NeighbourRoom.from(it)) }
        }

        db.profileDao().run {
            insertProfile(ProfileRoom.from(profileDto))
        }

        // Tags and recommendations are rewritten last, after the profile row is inserted.
        updateTagsProfile(profileDto)

        updateRecommendedPlaces(profileDto)
    }

    private fun updateTagsProfile(profileDto: ProfileDto) {
        val profileTags = profileDto.tags?.entries?.flatMap { (context, tags) ->
            tags.map { TagProfileRoom(context, it) }
        }
        // Runs even when profileDto.tags is null, so a profile without tags clears every stored
        // tag.
        db.tagProfileDao().deleteAll()
        profileTags?.let {
            db.tagProfileDao().insert(it)
        }
    }

    /**
     * Deletes before inserting, so a profile with no recommendation lists leaves all three
     * recommended*Ids lists empty.
     */
    private fun updateRecommendedPlaces(profileDto: ProfileDto) {
        // delete previous recommended places
        val recommendedDao = db.recommendedDao()
        recommendedDao.deleteAll()

        // insert new recommendations
        profileDto.recommendsOrganizationIds?.forEach { id -> insertRecommendedPlace(id, PlaceType.ORGANIZATION) }
        profileDto.recommendsBusinessIds?.forEach { id -> insertRecommendedPlace(id, PlaceType.BUSINESS) }
        profileDto.recommendsUnclaimedIds?.forEach { id -> insertRecommendedPlace(id, PlaceType.UNCLAIMED) }
    }

    /**
     * Same insert as storeRecommendedPlace, used while rewriting recommendations from a profile.
     */
    private fun insertRecommendedPlace(id: String, placeType: PlaceType) =
        db.recommendedDao().insertRecommendedPlace(RecommendedPlaceRoom(id, placeType.toRecommendedType()))

    /**
     * The type names that RecommendedPlaceDao's queries select by.
     */
    private fun PlaceType.toRecommendedType(): String = when (this) {
        PlaceType.BUSINESS -> "business"
        PlaceType.UNCLAIMED -> "unclaimedLocation"
        PlaceType.ORGANIZATION -> "org"
        // GOOGLE maps to the enum's toString() rather than a fixed literal, so no recommended*Ids
        // property here returns it.
        PlaceType.GOOGLE -> toString()
    }
}
