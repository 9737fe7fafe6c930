/*
 * Holds one search response split by category, pairing each returned list with its overall total.
 * Every field defaults to an empty list or zero, so a partial result can be built by naming only
 * the filled categories.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.api.model.group.GroupSearchValue

data class SearchResults(
    val posts: List<PostSearchValue> = listOf(),
    val totalPosts: Int = 0,
    val marketplacePosts: List<PostSearchValue> = listOf(),
    val totalMarketplacePosts: Int = 0,
    val users: List<NeighbourValue> = listOf(),
    val totalUsers: Int = 0,
    val groups: List<GroupSearchValue> = listOf(),
    val totalGroups: Int = 0,
    val organizations: List<PoiListValue> = listOf(),
    val totalOrganizations: Int = 0,
    val pois: List<PoiListValue> = listOf(),
    val totalPois: Int = 0,
    val businesses: List<PoiListValue> = listOf(),
    val totalBusinesses: Int = 0
)
