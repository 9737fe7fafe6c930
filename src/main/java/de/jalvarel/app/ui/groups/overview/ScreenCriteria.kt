package de.jalvarel.app.ui.groups.overview

import de.jalvarel.app.business.GroupsFilter
import de.jalvarel.app.business.GroupsSort

/**
 * A user selection of the filters and sorts.
 */
data class ScreenCriteria(
    val filter: GroupsFilter = GroupsFilter.ALL,
    val sort: GroupsSort = GroupsSort.ACTIVITY_DESC,
    val query: String? = null
)
