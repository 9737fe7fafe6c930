/*
 * Groups screen state: loaded items, paging completion, current page starting at 1, and loading
 * phase.
 */
package de.jalvarel.app.ui.groups.overview

import de.jalvarel.app.business.model.GroupItem

data class GroupsScreenData(
  val groups: List<GroupItem> = emptyList(),
  val isComplete: Boolean = false,
  val page: Int = 1,
  val loadingState: LoadingState = LoadingState.InitialLoading,
)
