/*
 * A Conductor screen that runs one combined search and shows the results as a sectioned list of
 * users, posts, groups, places and marketplace entries. The query text is kept in the controller's
 * args bundle rather than in a plain field. Text typed into the action bar SearchView goes through
 * setQueryAndRefresh, which stores it and hands it to the view model via newQuery. The view
 * model's screen data, observed in onViewBound, refills the adapter and toggles the progress bar.
 * Adapter clicks are routed to Navigator screens.
 */
package de.jalvarel.app.ui.search.multiple

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class MultiSearchController(query: String? = null) :
    BaseViewModelController<MultiSearchViewModel, MultiSearchViewModelFactory, LayoutRecyclerWithHorizontalProgressBinding>(
        Bundle().apply { putString(QUERY, query) }
    ), SearchView.OnQueryTextListener {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var picasso: Picasso

    // Backed by args under QUERY. The constructor may store null there, and getString with a
    // default then returns "", so readers never see null.
    private var query: String
        get() {
            return args.getString(QUERY, "")
        }
        set(value) {
            args.putString(QUERY, value)
        }

    // Lazy, so picasso is read only on first use, after injection; the first use is in
    // onViewBound. The callbacks handle, in order, user, post, group, place and section-title
    // clicks. Each one does nothing once the controller has no activity.
    private val searchAdapter: MultiSearchAdapter by lazy {
        MultiSearchAdapter(picasso,
                { user ->
                    activity?.let {
                        navigator.goToProfile(it, user.id)
                    }
                },
                { postId ->
                    activity?.let {
                        navigator.goToPostDetails(it, postId)
                    }
                },
                { group ->
                    activity?.let {
                        navigator.goToGroup(it, group.id, navigateToMainOnBack = true)
                    }
                },
                { poi ->
                    activity?.let {
                        navigator.goToPoiProfile(it, poi.id, poi.placeType, poi.categoryValue.tier1)
                    }
                },
                { sectionType ->
                    activity?.let {
                        // A section title opens the full list for that section, prefiltered with
                        // the current query. Organization, business and special-place sections
                        // share goToPoiListSearch and differ only in PlaceCategory.
                        when (sectionType) {
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_POSTS -> {
                                navigator.goToSearchPosts(it, this.query)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_USERS -> {
                                navigator.goToSearchUsers(it, this.query)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_GROUP -> {
                                navigator.goToGroupsList(it, this.query, navigateToMainOnBack = true)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_ORG -> {
                                navigator.goToPoiListSearch(it, PlaceCategory.ORGANIZATION, this.query, navigateToMainOnBack = true)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_BIZ -> {
                                navigator.goToPoiListSearch(it, PlaceCategory.BUSINESS, this.query, navigateToMainOnBack = true)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_POI -> {
                                navigator.goToPoiListSearch(it, PlaceCategory.SPECIAL_PLACE, this.query, navigateToMainOnBack = true)
                            }
                            MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_MARKETPLACE -> {
                                navigator.goToSearchMarketplace(it, this.query)
                            }
                        }
                    }
                })
    }

    private var searchView: SearchView? = null

    init {
        // The view is kept while detached, so the list survives while another screen is on top.
        // setHasOptionsMenu is required for onCreateOptionsMenu to be called.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        setHasOptionsMenu(true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so returning to this screen reports another page view.
        viewModel.reportPageView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_open_search, menu)
        val searchItem = menu.findItem(R.id.action_open_search).apply {
            isVisible = true
        }
        val view = searchItem.actionView as SearchView
        view.maxWidth = android.R.attr.width
        view.queryHint = view.context.getString(R.string.search)
        // Opens the search field expanded instead of as an icon.
        view.isIconified = false
        view.findViewById<ImageView>(R.id.search_button)?.setImageResource(R.drawable.ic_search)
        // Restores the stored query without submitting it.
        view.setQuery(query, false)
        view.findViewById<View>(R.id.search_close_btn)?.setOnClickListener {
            onSearchCloseClicked()
        }

        // The listener is set after setQuery, so restoring the text above does not trigger a
        // refresh.
        view.setOnQueryTextListener(this)
        searchView = view
    }

    private fun onSearchCloseClicked() {
        // With an empty field, close acts as back. Otherwise setQuery("") fires onQueryTextChange
        // with "". That differs from the stored query, so query becomes "" and newQuery("") is
        // sent before the results are cleared.
        if (query.isBlank()) {
            onBackPressed()
        } else {
            searchView?.setQuery("", false)
            viewModel.clearResults()
        }
    }

    override fun inject(application: App, activity: Activity) {
        (application.authenticatedApiComponent.multiSearchComponent())
                .inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, container -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, container, false) }

    override val viewModelClass: Class<MultiSearchViewModel> = MultiSearchViewModel::class.java

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        with(binding.recyclerView) {
            addItemDecoration(CustomItemDecoration(context, true, false))
            // Predictive animations are off, and changeDuration is 0, so items rebound by
            // refreshItems get no change animation.
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            itemAnimator?.changeDuration = 0

            adapter = searchAdapter
            // Re-runs a stored query when the view is bound. searchView is null here until the
            // menu has been created, hence the safe call.
            if (query.isNotEmpty()) {
                setQueryAndRefresh(query)
            } else {
                searchView?.setQuery("", false)
            }
        }

        viewModel.liveScreenData().observe(this) { screenData ->
            searchAdapter.refreshItems(screenData.list)
            binding.layoutProgressHorizontal.root.visibleOrGone(screenData.isLoading)
        }

        // A one-shot event from the view model; it repeats the search with the current query.
        viewModel.refreshLiveData.observeSingle(this) {
            setQueryAndRefresh(query)
        }

        viewModel.subscribeToUpdates()

        activity?.let {
            KeyboardUtils.hideKeyboardOnTouch(it, binding.root)
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.apply {
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
        }
    }

    // Returning true tells SearchView the submit was handled.
    override fun onQueryTextSubmit(query: String): Boolean {
        setQueryAndRefresh(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Skips the refresh when the reported text equals the stored query, such as after setQuery
        // restores the same value.
        if (query != newText) {
            setQueryAndRefresh(newText)
        }

        return true
    }

    // The query is stored before newQuery, so section-title callbacks read the new text.
    private fun setQueryAndRefresh(q: String) {
        query = q
        viewModel.newQuery(q)
    }

    companion object {
        /**
         * Bundle key for the query in args.
         */
        private const val QUERY = "QUERY"
    }
}
