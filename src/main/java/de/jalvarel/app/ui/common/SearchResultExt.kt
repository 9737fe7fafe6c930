/*
 * Sums the six search result counts into one total.
 */
package de.jalvarel.app.ui.common

import de.jalvarel.app.business.model.SearchResults

fun SearchResults.total() = totalBusinesses + totalGroups + totalOrganizations + totalPois + totalPosts + totalUsers
