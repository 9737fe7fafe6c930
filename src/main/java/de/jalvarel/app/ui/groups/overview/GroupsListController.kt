/*
 * Shows a paginated, searchable list of groups with filter and sort choices, as a Conductor
 * controller backed by GroupsListViewModel. onContextAvailable injects dependencies and creates
 * the view model in a controller-owned ViewModelStore, seeding it with the filter, sort and query
 * read from the args bundle. onCreateView inflates the layout, wires the RecyclerView with a
 * footer and a load-more listener, and starts coroutines that collect criteria, scroll-to-top
 * events and screen data while the activity is STARTED. Dialogs, search text, item actions and
 * footer buttons call back into the view model, and navigation pushes other controllers on the
 * router. The view job is cancelled in onDestroyView and the store is cleared in onDestroy.
 */
package de.jalvarel.app.ui.groups.overview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.GroupsFilter
import de.jalvarel.app.business.GroupsSort
import de.jalvarel.app.business.model.GroupItemAction
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.databinding.ActivityGroupsOverviewBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.JalvarelController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.setDrawableColor
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity
import de.jalvarel.app.ui.groups.profile.GroupProfileController
import de.jalvarel.app.ui.groups.requests.ManageRequestsController
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupsListController(bundle: Bundle) : LifecycleController(bundle), JalvarelController, SearchView.OnQueryTextListener {
    @Inject
    lateinit var viewModelFactory: GroupsListViewModelFactory
    /**
     * Assigned in onContextAvailable; onAttach, the collectors and every click handler assume that
     * has already run.
     */
    lateinit var viewModel: GroupsListViewModel
    /**
     * Replaced each time setupRecyclerView runs, so setupState always talks to the footer of the
     * current view.
     */
    lateinit var footer: GroupListFooter
    /**
     * Owned by the controller rather than the view, so the view model survives view release and is
     * dropped only when onDestroy clears the store.
     */
    private val viewModelStore: ViewModelStore by lazy { ViewModelStore() }
    /**
     * Holds the coroutine that runs the three collectors for the current binding, so it can be
     * cancelled before a relaunch or when the view is destroyed.
     */
    private var viewJob: Job? = null
    /**
     * Falls back to an empty string when the bundle has no QUERY entry, which leaves the search
     * view collapsed.
     */
    private val query: String = args.getString(QUERY, "")
    /**
     * args.getString returns null when no sort was stored, and that null is what the converter
     * receives.
     */
    private val selectedSort = GroupsSort.toGroupsSort(args.getString(GROUPS_LIST_SORT))
    private val selectedFilter = GroupsFilter.toGroupsFilter(args.getString(GROUPS_LIST_FILTER))
    @Inject
    lateinit var picasso: Picasso

    // region Constructors
    constructor() : this(Bundle())
    /**
     * Each argument is stored only when non-null, so an omitted query later reads as "" and an
     * omitted filter or sort reaches its converter as null.
     */
    constructor(query: String?, filter: String?, sort: String?) : this(Bundle().apply {
        when {
            filter != null -> putString(GROUPS_LIST_FILTER, filter)
        }
        when {
            sort != null -> putString(GROUPS_LIST_SORT, sort)
        }
        when {
            query != null -> putString(QUERY, query)
        }
    })
    // endregion

    // region View setup
    init {
        // With RELEASE_DETACH the view is dropped on detach, so onCreateView runs again on each
        // reattach and must rebuild bindings and collectors.
        retainViewMode = Controller.RetainViewMode.RELEASE_DETACH
        setHasOptionsMenu(true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so coming back from a pushed controller reports the page again.
        viewModel.reportPageView()
    }

    override fun onContextAvailable(context: Context) {
        ((context.applicationContext as App).authenticatedApiComponent.groupComponent(GroupModule()))
                .inject(this)

        // Injection above must come first because the factory is an injected field; get returns
        // the instance already in viewModelStore if one exists, so init then runs again on that
        // same instance.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(GroupsListViewModel::class.java)
        viewModel.init(selectedFilter, selectedSort, query)
        super.onContextAvailable(context)
    }

    fun setupSupportActionBar(supportActionBar: ActionBar) {
        supportActionBar.apply {
            show()
            setTitle(R.string.groups)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override val bottomBarVisibility: AppBarVisibility
        get() = AppBarVisibility.VISIBLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Both non-null assertions throw unless the host is an AppCompatActivity that has a
        // support action bar.
        setupSupportActionBar((activity as AppCompatActivity?)!!.supportActionBar!!)

        val binding = ActivityGroupsOverviewBinding.inflate(inflater, container, false)
        binding.recyclerView.run {
            setupRecyclerView(this)
        }
        binding.fab.setOnClickListener { createGroup(binding.context()) }

        (activity as? AppCompatActivity)?.run {
            // A previous job from an earlier view is cancelled so only one set of collectors ever
            // feeds a binding.
            viewJob?.cancel()
            viewJob = lifecycleScope.launch {
                // Runs on the activity's lifecycle: the three collectors start each time it
                // reaches STARTED and are cancelled when it falls below, so no UI updates happen
                // while it is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        observeCriteria(binding)
                    }
                    launch {
                        observeScroll(binding)
                    }
                    launch {
                        observeScreenData()
                    }
                }
            }
        }

        return binding.root
    }


    private suspend fun observeScreenData() {
        // Each emission first replaces the adapter's items and then updates the footer state for
        // the same data.
        viewModel.screenData().collect { data ->
            groupsListDiffAdapter.refreshItems(data.groups)
            setupState(data)
        }
    }

    private suspend fun observeScroll(binding: ActivityGroupsOverviewBinding) {
        viewModel.scrollToTop().collect {
            // Posting defers the jump to the view's message queue, so it runs after the work
            // already queued for the list.
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private suspend fun observeCriteria(binding: ActivityGroupsOverviewBinding) {
        // Listeners are set again on each emission so each dialog opens with the latest filter or
        // sort preselected.
        viewModel.criteria.collect { criteria ->
            formatFilterSort(binding, criteria)

            binding.filtersContainer.setOnClickListener {
                showFilterMenu(criteria.filter)
            }

            binding.sortContainer.setOnClickListener {
                showSortMenu(criteria.sort)
            }
        }
    }

    // endregion

    private fun createGroup(context: Context) {
        val intent: Intent = GroupCreateEditActivity.createIntent(context)
        startActivityForResult(intent, GROUP_CREATED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Opens the new group's profile only when the result code equals GROUP_CREATED and the
        // extras carry a group id; any other result is ignored.
        if (GROUP_CREATED == resultCode && data != null) {
            data.extras?.getString(NEWLY_CREATED_GROUP_ID)?.let {
                goToGroupDetails(it)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showSortMenu(currentSort: GroupsSort) {
        // Returns without a dialog when the controller has no activity.
        val themedContext = activity ?: return
        val sortTypes = listOf(
            themedContext.getString(R.string.sort_groups_activity),
            themedContext.getString(R.string.sort_groups_alphabetically),
            themedContext.getString(R.string.sort_groups_member_count)
        )
        JalvarelMaterialDialog(themedContext).show {
            title(R.string.sort_by)
            negativeButton(android.R.string.cancel)
            listItemsSingleChoice(
                items = sortTypes,
                initialSelection = sortSelectedIndex(currentSort),
                waitForPositiveButton = false
            ) { dialog, index, _ ->
                val sort = when (index) {
                    // Positions must follow the order of sortTypes, for example the second entry,
                    // "alphabetically", maps to NAME_DESC.
                    0 -> GroupsSort.ACTIVITY_DESC
                    1 -> GroupsSort.NAME_DESC
                    2 -> GroupsSort.MEMBERS_DESC
                    else -> throw IllegalArgumentException("Illegal input for sort")
                }
                viewModel.onSortChanged(sort)
                dialog.dismiss()
            }
        }
    }

    /**
     * Inverse of the dialog's mapping; any other GroupsSort throws, and formatFilterSort calls
     * this on every criteria emission.
     */
    private fun sortSelectedIndex(sort: GroupsSort): Int {
        return when (sort) {
            GroupsSort.ACTIVITY_DESC -> 0
            GroupsSort.NAME_DESC -> 1
            GroupsSort.MEMBERS_DESC -> 2
            else -> throw IllegalArgumentException("Illegal input for sort")
        }
    }

    /**
     * Inverse of the filter dialog's mapping; an unlisted GroupsFilter throws here, both while
     * drawing the bar and when opening the dialog.
     */
    private fun filterSelectedIndex(filter: GroupsFilter): Int {
        return when (filter) {
            GroupsFilter.ALL -> 0
            GroupsFilter.MINE -> 1
            GroupsFilter.PUBLIC -> 2
            GroupsFilter.INVITED -> 3
            GroupsFilter.MODERATED_BY_ME -> 4
            else -> throw IllegalArgumentException("Illegal input for filter")
        }
    }

    private fun formatFilterSort(binding: ActivityGroupsOverviewBinding, screenCriteria: ScreenCriteria) {
        val context = binding.root.context
        val greenColor = context.getColor(R.color.green2)
        val grayColor = context.getColor(R.color.black4)

        // Index 0 is the default entry, so only a non-default choice counts as active, e.g.
        // MEMBERS_DESC gives 2, which is active and turns the icon green.
        val sortActive = sortSelectedIndex(screenCriteria.sort) != 0
        val filterActive = filterSelectedIndex(screenCriteria.filter) != 0

        // Text and drawable are tinted together, green when active and gray otherwise.
        with(binding.iconSort) {
            if (sortActive) {
                setTextColor(greenColor)
                setDrawableColor(greenColor)
            } else {
                setTextColor(grayColor)
                setDrawableColor(grayColor)
            }
        }
        with(binding.iconFilter) {
            if (filterActive) {
                setTextColor(greenColor)
                setDrawableColor(greenColor)
            } else {
                setTextColor(grayColor)
                setDrawableColor(grayColor)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showFilterMenu(currentFilter: GroupsFilter) {
        val themedContext = activity ?: return
        // The order of these strings defines the indices used by filterSelectedIndex and the
        // selection callback below.
        val filterTypes = listOf(
            R.string.show_all,
            R.string.groups_filter_only_my_groups,
            R.string.groups_filter_only_public_groups,
            R.string.groups_filter_only_groups_invited_to,
            R.string.groups_filter_only_groups_moderated_by_me,
        ).map {
            themedContext.getString(it)
        }

        JalvarelMaterialDialog(themedContext).show {
            title(R.string.filter_by)
            negativeButton(R.string.cancel)
            listItemsSingleChoice(
                items = filterTypes,
                initialSelection = filterSelectedIndex(currentFilter),
                waitForPositiveButton = false
            ) { dialog, index, _ ->
                val filter = when (index) {
                    // Index 0 to 4 follow the filterTypes order; any other index throws.
                    0 -> GroupsFilter.ALL
                    1 -> GroupsFilter.MINE
                    2 -> GroupsFilter.PUBLIC
                    3 -> GroupsFilter.INVITED
                    4 -> GroupsFilter.MODERATED_BY_ME
                    else -> throw IllegalArgumentException("Illegal input for filter")
                }
                // With waitForPositiveButton false the change is applied as soon as an item is
                // tapped, then the dialog closes.
                viewModel.onFilterChanged(filter)
                dialog.dismiss()
            }
        }
    }

    /**
     * Item actions region. User clicked on an item
     */
    private val onGroupClick: (GroupItemValue) -> Unit = {
        if (activity != null) {
            goToGroupDetails(it)
        }
    }

    private val onPendingInvitationsClick: (GroupItemValue) -> Unit = {
        router.pushController(
            RouterTransaction.with(
                ManageRequestsController(it.id)
            ).pushChangeHandler(HorizontalChangeHandler()).popChangeHandler(HorizontalChangeHandler())
        )
    }

    private val onResetJoinStatus: (GroupItemValue) -> Unit = {
        viewModel.resetJoinStatus(it)
    }

    /**
     * Both invitation-accept actions and JOIN_A_GROUP join directly, REQUEST_MEMBERSHIP sends a
     * request, and any other action is a no-op here.
     */
    private val onActionClick: (GroupItemValue, GroupItemAction) -> Unit = { group, action ->
        when (action) {
            GroupItemAction.ACCEPT_THE_INVITATION_PUBLIC -> viewModel.joinGroup(group)
            GroupItemAction.ACCEPT_THE_INVITATION_PRIVATE -> viewModel.joinGroup(group)
            GroupItemAction.REQUEST_MEMBERSHIP -> viewModel.requestMembership(group)
            GroupItemAction.JOIN_A_GROUP -> viewModel.joinGroup(group)
            else -> {}
        }
    }

    // region Adapter
    private val groupsListDiffAdapter: GroupsListDiffAdapter by lazy {
        // Created lazily so the injected picasso is set first; the single instance is kept across
        // view recreations and reattached to each new RecyclerView.
        GroupsListDiffAdapter(
            picasso = picasso,
            onClick = onGroupClick,
            onPendingInvitationsClick = onPendingInvitationsClick,
            onResetJoinStatus = onResetJoinStatus,
            onActionClick = onActionClick
        )
    }

    private fun goToGroupDetails(groupItemValue: GroupItemValue) {
        goToGroupDetails(groupItemValue.id)
    }

    /**
     * Shared by item clicks and by the created-group result in onActivityResult.
     */
    private fun goToGroupDetails(groupId: String) {
        router.pushController(
            RouterTransaction
                .with(GroupProfileController(groupId))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    private fun setupState(screenData: GroupsScreenData) {

        // The first matching state wins; no branch runs for any other LoadingState.
        when {
            screenData.loadingState == LoadingState.Error -> footer.showError()

            screenData.loadingState == LoadingState.InitialLoading -> footer.showLoading(true)

            // Hiding the loader and showing the empty state waits 200 ms and is skipped when there
            // is no view; the empty state appears only when the loaded list has no groups.
            screenData.loadingState == LoadingState.Loaded -> view?.postDelayed({
                footer.hideLoadingRetry()
                footer.showEmpty(screenData.groups.isEmpty())
            }, 200)

            screenData.loadingState == LoadingState.Loading -> footer.showLoading(false)
        }
    }

    override fun onDestroyView(view: View) {
        // Stops the collectors so they no longer touch the binding of the view being destroyed.
        viewJob?.cancel()
        viewJob = null
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        // Clearing the store lets the view model release its resources once the controller is gone
        // for good.
        viewModelStore.clear()
        super.onDestroy()
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView
    ) {
        // Predictive item animations are turned off together with the item animator below.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun supportsPredictiveItemAnimations() = false
        }

        // disable the item animator
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(CustomItemDecoration(recyclerView.context, true, false))
        // Old listeners are removed first so a reused RecyclerView never ends up with two
        // load-more listeners.
        recyclerView.clearOnScrollListeners()

        // The library listener decides when the list is near its end and then asks the view model
        // for the next page.
        recyclerView.addOnScrollListener(LoadMoreOnScrollListener {
            viewModel.loadMore()
        })

        recyclerView.adapter = WrapAdapter(groupsListDiffAdapter).apply {
            // Requires an attached activity; a fresh footer is built for every new view and
            // appended below the groups through the wrap adapter.
            footer = GroupListFooter(activity!!).apply {
                setRetryClickListener { viewModel.retry() }
                setCreateGroupClickListener { createGroup(recyclerView.context) }
            }

            addFooter(footer.getView())
        }
    }


    /**
     * Submitting is consumed without extra work, because the query is already applied on every
     * text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Every keystroke forwards the full current text to the view model.
        viewModel.onQueryChanged(newText)
        return true
    }

    // region Menu options handling
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_add, menu)
        val searchMenuItem = menu.findItem(R.id.action_open_search)
        searchMenuItem.isVisible = true
        setupSearchView(searchMenuItem)
        // The add action is hidden; groups are created through the floating button or the footer
        // instead.
        menu.findItem(R.id.action_add).isVisible = false
    }

    private fun setupSearchView(searchItem: MenuItem) {
        val searchView = searchItem.actionView as SearchView
        searchView.maxWidth = android.R.attr.width
        // The search view opens expanded only when the controller was created with a non-empty
        // query.
        searchView.isIconified = !(query.isNotEmpty())
        // Set before the listener is attached and with submit false, so restoring the initial
        // query does not fire onQueryTextChange.
        searchView.setQuery(query, false)
        searchView.clearFocus()
        val searchButton = searchView.findViewById<ImageView>(R.id.search_button)
        searchButton?.setImageResource(R.drawable.ic_search)
        searchView.setOnQueryTextListener(this)
    }
    // endregion

    companion object {
        private const val GROUPS_LIST_SORT = "GROUPS_LIST_SORT"
        private const val GROUPS_LIST_FILTER = "GROUPS_LIST_FILTER"
        private const val NEWLY_CREATED_GROUP_ID = "NEWLY_CREATED_GROUP_ID"
        private const val QUERY = "QUERY"
        /**
         * Used as the request code for the create-group screen and compared against the result
         * code in onActivityResult.
         */
        private const val GROUP_CREATED = 303
    }
}
