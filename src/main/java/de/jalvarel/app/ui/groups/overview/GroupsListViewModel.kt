/*
 * Backs the groups overview screen with a paged, filterable list of groups and the join and
 * membership actions on each group. Search, filter and sort live in one state flow, and the list,
 * page number, completeness and loading state live in another. refresh and loadMore build a
 * request from both flows, then merge the result with section headers into the list. Join actions
 * and group change events from the update stream patch single entries in place, or reload the
 * whole list. After a reload succeeds, a one-off event is sent to scroll the list back to the top.
 */
package de.jalvarel.app.ui.groups.overview

import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupPaginatedRequest
import de.jalvarel.app.business.GroupsFilter
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.GroupsSort
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.GroupHeaderItem
import de.jalvarel.app.business.model.GroupItem
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.JoinRequestStatus
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GroupsListViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    init {
        // Changes that alter which groups are in the list trigger a full reload. Edits only
        // replace the matching entry.
        subscribeToGroupUpdates()
    }

    /**
     * Holds the shown items, the current page, isComplete and the loading state. Every list change
     * goes through update on this flow.
     */
    private val _screenData = MutableStateFlow(GroupsScreenData())
    private val _criteria = MutableStateFlow(ScreenCriteria())
    /**
     * A SharedFlow with no replay, so a scroll event sent while nobody collects is dropped rather
     * than replayed later.
     */
    private val _scrollToTop = MutableSharedFlow<Unit>()

    fun screenData(): StateFlow<GroupsScreenData> = _screenData.asStateFlow()
    fun scrollToTop(): SharedFlow<Unit> = _scrollToTop.asSharedFlow()
    val criteria: StateFlow<ScreenCriteria> = _criteria.asStateFlow()
    /**
     * Reads the page from the screen state at call time, so callers must set the page before
     * asking for a request. loadMore increments it first, and refresh resets it to 1 first.
     */
    private fun getPaginatedRequest(): GroupPaginatedRequest {
        return GroupPaginatedRequest(
            _criteria.value.query,
            PAGE_SIZE,
            _screenData.value.page,
            _criteria.value.sort,
            _criteria.value.filter
        )
    }

    /**
     * Applies the criteria passed in and starts the first load.
     */
    fun init(selectedFilter: GroupsFilter, selectedSort: GroupsSort, query: String?) {
        viewModelScope.launch {
            _criteria.update {
                it.copy(
                    filter = selectedFilter,
                    sort = selectedSort,
                    query = query
                )
            }
        }
        refresh()
    }

    fun reportPageView() {
        firebase.reportPageView(Section.GROUPS, PageName.GROUP_OVERVIEW)
        snowplowEventsReporter.trackScreenView("GROUP_OVERVIEW".lowercase())
    }

    /**
     * Returns early while a load is running, so repeated scroll callbacks cannot request the same
     * page twice. It also returns early once a short page has marked the list complete.
     */
    fun loadMore() {
        if (_screenData.value.isComplete || _screenData.value.loadingState in listOf(LoadingState.Loading, LoadingState.InitialLoading)) return

        // The page is advanced before the request is sent, and it is rolled back on error. That
        // way a retry asks for the same page again.
        _screenData.update { it.copy(page = it.page + 1, loadingState = LoadingState.Loading) }
        addSubscription(interactor.getGroups(getPaginatedRequest()).subscribe({ result ->
            _screenData.update {
                val newItems = it.groups + addHeadersToApiResult(result)
                // Completeness is judged on the raw result size, before headers are added. With
                // PAGE_SIZE 10, a page of 10 allows another load, and a page of 7 ends paging.
                it.copy(groups = newItems, isComplete = result.size < PAGE_SIZE, loadingState = LoadingState.Loaded)
            }
        }, {
            _screenData.update { it.copy(page = it.page - 1, loadingState = LoadingState.Error) }
            processError(it)
        }))
    }

    /**
     * The list is empty only when the first load failed, because refresh clears it. Otherwise the
     * failed page is requested again through loadMore.
     */
    fun retry() {
        if (_screenData.value.groups.isEmpty()) {
            refresh()
        } else {
            loadMore()
        }
    }

    fun onFilterChanged(filter: GroupsFilter) {
        _criteria.update { it.copy(filter = filter) }
        refresh()
    }

    fun onSortChanged(sort: GroupsSort) {
        _criteria.update { it.copy(sort = sort) }
        refresh()
    }

    fun onQueryChanged(query: String) {
        _criteria.update { it.copy(query = query) }
        // Short queries are stored but do not reload. For example, "ab" keeps the current list,
        // while "abc" or clearing the field reloads it.
        if (query.isEmpty() || query.length > 2)
            refresh()
    }

    fun resetJoinStatus(groupItemValue: GroupItemValue) {
        updateGroup(groupItemValue.copy(joinStatus = JoinRequestStatus.UNSPECIFIED))
    }

    /**
     * Marks the entry LOADING right away. On success it takes the server's group with SUCCESS, and
     * on failure it keeps the local copy marked ERROR.
     */
    fun joinGroup(groupItemValue: GroupItemValue) {
        trackClick()
        updateGroup(groupItemValue.copy(joinStatus = JoinRequestStatus.LOADING))
        addSubscription(
            interactor.joinGroup(groupItemValue.id).subscribe(::onRequestMembershipSuccess) {
                onRequestMembershipError(
                    groupItemValue,
                    it
                )
            }

        )
    }

    private fun trackClick() {
        firebase.reportClick(
            ClickEvent.JOIN_GROUP,
            false,
            "page_name" to "GROUP_OVERVIEW".lowercase(),
            "section" to "GROUPS".lowercase()
        )
    }

    /**
     * Follows the same flow as joinGroup, but sends a membership request instead of a direct join.
     * It reports the same click event.
     */
    fun requestMembership(groupItemValue: GroupItemValue) {
        trackClick()
        updateGroup(groupItemValue.copy(joinStatus = JoinRequestStatus.LOADING))
        addSubscription(
            interactor.requestMembership(groupItemValue.id).subscribe(::onRequestMembershipSuccess) {
                onRequestMembershipError(
                    groupItemValue,
                    it
                )
            }
        )
    }

    private fun refresh() {
        // Clearing the groups before the request also makes addHeadersToApiResult count zero
        // existing headers when the first page arrives.
        _screenData.update { it.copy(groups = emptyList(), page = 1, loadingState = LoadingState.InitialLoading) }
        addSubscription(interactor.getGroups(getPaginatedRequest()).subscribe({ result ->
            _screenData.update {
                it.copy(
                    groups = addHeadersToApiResult(result),
                    isComplete = result.size < PAGE_SIZE,
                    loadingState = LoadingState.Loaded
                )
            }

            viewModelScope.launch { _scrollToTop.emit(Unit) }

        }, {
            _screenData.update { it.copy(loadingState = LoadingState.Error) }
            processError(it)
        }))
    }

    // Inserts the "my groups" / "other groups" section headers while fewer than two are shown.
    private fun addHeadersToApiResult(result: List<GroupItemValue>): List<GroupItem> {
        val headers = _screenData.value.groups.count { it is GroupHeaderItem }

        // Items pass through unchanged for an empty page, for filters other than ALL and PUBLIC,
        // or once both headers are present.
        if (result.isEmpty() ||
            _criteria.value.filter !in listOf(GroupsFilter.ALL, GroupsFilter.PUBLIC) || headers >= 2
        ) {
            return result
        }

        val mutResult = mutableListOf<GroupItem>().also { it.addAll(result) }
        // MY_GROUPS is added only on page 1, and only if its first item is a member group. If page
        // 1 starts with a non-member, neither header ever appears.
        if (_screenData.value.page == 1) {
            if ((mutResult.firstOrNull() as? GroupItemValue)?.isMember == true) {
                mutResult.add(0, GroupHeaderItem(GroupHeaderItem.Type.MY_GROUPS))
            }
        }
        // OTHER_GROUPS is inserted before the first non-member only when a MY_GROUPS header
        // already exists in the list or was just added. For example, page 1 [member A, member B,
        // other C] becomes [MY_GROUPS, A, B, OTHER_GROUPS, C]. If page 1 held only members, a page
        // 2 of [member D, other E] becomes [D, OTHER_GROUPS, E].
        if (headers == 1 || mutResult.firstOrNull() is GroupHeaderItem) {
            mutResult.filterIsInstance<GroupItemValue>().firstOrNull { !it.isMember }?.let {
                mutResult.add(
                    mutResult.indexOf(it),
                    GroupHeaderItem(GroupHeaderItem.Type.OTHER_GROUPS)
                )
            }
            return mutResult
        } else {
            return mutResult
        }
    }

    /**
     * Replaces the first group item with the same id and skips header items. If no item has that
     * id, the list keeps its contents but is still copied into a new state.
     */
    private fun updateGroup(groupItemValue: GroupItemValue) {
        _screenData.update {
            val groups = it.groups.toMutableList()
            val index = groups.indexOfFirst { i -> i is GroupItemValue && i.id == groupItemValue.id }
            if (index != -1)
                groups[index] = groupItemValue

            return@update it.copy(groups = groups)
        }
    }

    private fun onRequestMembershipSuccess(groupValue: GroupValue) {
        updateGroup(GroupItemValue.fromGroupValue(groupValue, JoinRequestStatus.SUCCESS))
    }

    private fun onRequestMembershipError(groupItemValue: GroupItemValue, error: Throwable) {
        updateGroup(groupItemValue.copy(joinStatus = JoinRequestStatus.ERROR))
        processError(error)
    }

    private fun subscribeToGroupUpdates() {
        addSubscription(
            postUpdates.getGroupsUpdateStream().subscribe(
                {
                    when (it) {
                        is GroupUpdate.GroupCreated, is GroupUpdate.GroupBlocked, is GroupUpdate.GroupDeleted -> {
                            refresh()
                        }
                        is GroupUpdate.GroupEdited -> {
                            updateGroup(
                                GroupItemValue.fromGroupValue(it.groupValue)
                            )
                        }
                        is GroupUpdate.GroupMembersEdited -> {
                            updateGroup(
                                GroupItemValue.fromGroupValue(it.groupValue)
                            )
                        }
                        is GroupUpdate.GroupMemberStatusChanged -> {
                            updateGroup(
                                GroupItemValue.fromGroupValue(it.groupValue).copy(joinStatus = JoinRequestStatus.SUCCESS)
                            )
                        }
                        else -> Unit
                    }
                },
                {
                    // Errors from the update stream are handled without a message to the user.
                    processErrorWithoutNotifyingUser(it)
                }
            )
        )
    }


    companion object {
        /**
         * Used both as the requested page size and as the threshold that marks the list complete.
         */
        const val PAGE_SIZE = 10
    }
}
