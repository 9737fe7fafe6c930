/*
 * Holds paging, an optional search query, the sort and the filter for one group list request.
 */
package de.jalvarel.app.business

data class GroupPaginatedRequest(
    val query: String?,
    val perPage: Int,
    val page: Int,
    val sort: GroupsSort,
    val filter: GroupsFilter
)
