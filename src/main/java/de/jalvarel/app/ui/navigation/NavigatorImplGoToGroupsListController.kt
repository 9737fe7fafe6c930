/*
 * Stores nullable query, filter and sort strings and passes them, in that order, to a new
 * GroupsListController on every invoke.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.groups.overview.GroupsListController

internal class NavigatorImplGoToGroupsListController(
  private val query: String?,
  private val filter: String?,
  private val sort: String?
) : Function0<Controller> {
  override fun invoke(): Controller = GroupsListController(query, filter, sort)
}
