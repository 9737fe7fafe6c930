/*
 * Holds the ids of places a user recommends, split by place type, and is built either from the
 * cache or from a profile.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.PlaceType

data class RecommendedIdLists(
    private val businessIds: List<String>,
    private val orgIds: List<String>,
    private val unclaimedIds: List<String>,
) {
    /**
     * Looks only in the list for the given type. A null id matches nothing, and GOOGLE places
     * always give false.
     */
    fun contains(id: String?, placeType: PlaceType): Boolean =
        when (placeType) {
            PlaceType.UNCLAIMED -> id in unclaimedIds
            PlaceType.ORGANIZATION -> id in orgIds
            PlaceType.BUSINESS -> id in businessIds
            PlaceType.GOOGLE -> false
        }

    companion object {
        /**
         * Takes the three lists exactly as the cache returns them.
         */
        operator fun invoke(cache: Cache) =
            RecommendedIdLists(
                businessIds = cache.recommendedBusinessIds,
                orgIds = cache.recommendedOrgIds,
                unclaimedIds = cache.recommendedUnclaimedIds,
            )

        /**
         * Null lists in the profile become empty lists, so contains then returns false for that
         * type.
         */
        operator fun invoke(profileDto: ProfileDto) =
            RecommendedIdLists(
                businessIds = profileDto.recommendsBusinessIds.orEmpty(),
                orgIds = profileDto.recommendsOrganizationIds.orEmpty(),
                unclaimedIds = profileDto.recommendsUnclaimedIds.orEmpty(),
            )
    }
}
