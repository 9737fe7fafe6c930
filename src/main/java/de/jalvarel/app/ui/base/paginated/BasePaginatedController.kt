/*
 * Base Conductor controller for a paginated list in a RecyclerView, with a status footer and an
 * optional search and add menu. The constructor writes the pagination type and query into the args
 * bundle. onViewBound wires the list and observes the view model: a first page replaces the items,
 * a next page appends to them, and each event runs its action against this controller. Search text
 * changes go through setQueryAndRefresh to viewModel.newQuery. setUpRecyclerView must run before
 * the footer is used, because it assigns paginatedFooter.
 */
package de.jalvarel.app.ui.base.paginated

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.R
import de.jalvarel.app.business.paginated.FirstPageResponse
import de.jalvarel.app.business.paginated.NextPageResponse
import de.jalvarel.app.business.paginated.PaginatedRequestImpl
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.base.paginated.PaginationType.SEARCH_AND_LIST
import de.jalvarel.app.ui.base.paginated.PaginationType.SEARCH_ONLY
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.common.visible

@Suppress("TooManyFunctions")
abstract class BasePaginatedController<VMF : ViewModelProvider.NewInstanceFactory, T, VB : ViewBinding>(
    bundle: Bundle,
    paginationType: PaginationType = SEARCH_AND_LIST,
    query: String = ""
) : BaseViewModelController<BasePaginatedViewModel<T>, VMF, VB>(
    bundle.apply {
        /**
         * These two values go into the same bundle that becomes args, so paginationType and query
         * below read them back from there.
         */
        putParcelable(KEY_PAGINATION_TYPE, paginationType)
        putString(KEY_QUERY, query)
    }), PaginatedEventHandler, SearchView.OnQueryTextListener {

    private lateinit var wrapped: WrapAdapter
    private lateinit var paginatedFooter: PaginatedFooter
    private lateinit var horizontalProgress: View

    private var searchView: SearchView? = null

    abstract val diffAdapter: BaseDiffAdapter<T, *>

    // Falls back to SEARCH_AND_LIST when the bundle holds no value or holds a Parcelable that is
    // not a PaginationType.
    private val paginationType =
        bundle.getParcelable<Parcelable>(KEY_PAGINATION_TYPE) as? PaginationType ?: SEARCH_AND_LIST
    // Stored in the args bundle rather than in a field. The getter returns an empty string when no
    // query has been stored.
    protected var query: String
        get() = args.getString(KEY_QUERY, "")
        private set(value) {
            args.putString(KEY_QUERY, value)
        }

    // The unchecked cast is needed because a Class object cannot carry the T type argument.
    @Suppress("UNCHECKED_CAST")
    override val viewModelClass: Class<BasePaginatedViewModel<T>> =
        BasePaginatedViewModel::class.java as Class<BasePaginatedViewModel<T>>

    open val searchListener: SearchListener?
        get() = null

    open val addClickHandler: (() -> Unit)? = null

    init {
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        // LIST_ONLY pages never request an options menu, so they show neither search nor add.
        if (paginationType != PaginationType.LIST_ONLY) {
            setHasOptionsMenu(true)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // On reattach, the search field is reset to the query stored in args so the two agree.
        if (searchView != null) {
            searchView?.setQuery(query, false)
        }
    }

    abstract fun recyclerView(binding: VB): RecyclerView

    abstract fun paginatedFooter(binding: VB): PaginatedFooter

    abstract fun progress(binding: VB): HorizontalIndeterminateProgress

    // Page size handed to PaginatedRequestImpl in onViewBound. Subclasses can override it together
    // with filter.
    open val perPage: Int = 10

    open val filter: Any? = null

    override fun onViewBound(binding: VB) {
        setUpRecyclerView(binding)

        activity?.let {
            KeyboardUtils.hideKeyboardOnTouch(it, binding.root)
        }

        horizontalProgress = progress(binding)
        // A first page replaces the adapter contents. Null emissions are ignored, here and in the
        // next-page observer.
        viewModel.firstPageData.observe(this) {
            it?.let { refreshList(it) }
        }

        viewModel.nextPageData.observe(this) {
            it?.let { addToList(it.list) }
        }

        // Each event's action receives this controller as its PaginatedEventHandler. A null event
        // or null action is skipped.
        viewModel.events.observe(this) {
            it?.getAction()?.invoke(this)
        }

        // Depends on setUpRecyclerView above having assigned paginatedFooter. When the horizontal
        // bar is not used, the footer shows loading before the first request.
        if (!paginatedFooter.shouldShowHorizontalProgress()) {
            paginatedFooter.showLoading(true)
        }
        // The request must be initialised before refresh or newQuery runs.
        viewModel.initPaginatedRequest(PaginatedRequestImpl(perPage, filter))
        // A non-empty stored query starts a query search; otherwise a plain refresh loads the
        // unfiltered list.
        if (query.isNotEmpty()) {
            setQueryAndRefresh(query)
        } else {
            searchView?.setQuery("", false)
            viewModel.refresh()
        }
    }

    override fun scrollToTop() {
        // Does nothing when no binding is present.
        binding?.let {
            it.root.postDelayed({
                recyclerView(it).scrollToPosition(0)
            }, 200L)
        }
    }

    /**
     * When the footer asks for it, the loading indicator is shown in the horizontal progress bar
     * above the list instead of inside the recyclerview footer.
     */
    override fun displayNewListLoading() {
        if (paginatedFooter.shouldShowHorizontalProgress()) {
            horizontalProgress.visible()
        } else {
            paginatedFooter.showLoading(true)
        }
    }

    override fun displayFooterLoading() {
        paginatedFooter.showLoading(false)
    }

    override fun hideLoading() {
        horizontalProgress.gone()
    }

    override fun displayErrorFooter() {
        horizontalProgress.gone()
        paginatedFooter.showError()
    }

    override fun showListComplete() {
        horizontalProgress.gone()
        paginatedFooter.hideLoadingRetry()
    }

    protected open fun setUpRecyclerView(binding: VB) {
        recyclerView(binding).also {
            // Predictive animations are disabled and the item animator is removed, so diff updates
            // apply without animation.
            it.layoutManager = object : LinearLayoutManager(it.context) {
                override fun supportsPredictiveItemAnimations() = false
            }
            it.itemAnimator = null
            it.addOnScrollListener(viewModel.scrollListener)
        }

        wrapRecyclerView(recyclerView(binding), paginatedFooter(binding))
    }

    private fun wrapRecyclerView(recyclerView: RecyclerView, footer: PaginatedFooter) {
        // The footer's retry button routes to viewModel.retry.
        footer.setRetryClickListener { viewModel.retry() }
        paginatedFooter = footer

        // The footer view is appended after diffAdapter's items through WrapAdapter.
        wrapped = WrapAdapter(diffAdapter)
        wrapped.addFooter(paginatedFooter.getView())
        recyclerView.adapter = wrapped
    }

    private fun refreshList(firstPageResponse: FirstPageResponse<T>) {
        diffAdapter.refreshItems(firstPageResponse.list)
        // The empty state shows only when the first page is both complete and empty. An incomplete
        // empty page leaves it hidden.
        paginatedFooter.showEmpty(firstPageResponse.isComplete && firstPageResponse.list.isEmpty())
    }

    private fun addToList(list: List<T>) {
        diffAdapter.addItems(list)
        // After appending, the empty state depends on the total item count: it shows only when the
        // adapter holds zero items.
        paginatedFooter.showEmpty(diffAdapter.itemCount == 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_add, menu)

        menu.findItem(R.id.action_open_search).also {
            it.isVisible = true
            setupSearchView(it)
        }
        // The add action is visible only when a subclass supplies addClickHandler.
        menu.findItem(R.id.action_add).isVisible = addClickHandler != null
    }

    private fun setupSearchView(searchItem: MenuItem) {
        // SearchView starts expanded on a SEARCH_ONLY page or when a query is already set.
        val searchView = searchItem.actionView as SearchView
        this.searchView = searchView
        searchView.setOnSearchClickListener {
            searchListener
        }
        this.searchView?.setMaxWidth(android.R.attr.width) // set to match parent
        this.searchView?.apply {
            queryHint = context?.getString(searchHint)
        }
        // Example: a SEARCH_AND_LIST page with the query "cat" opens expanded. The same page with
        // an empty query stays iconified.
        val isSearchCurrentlyOpen = paginationType == SEARCH_ONLY || query.isNotEmpty()
        this.searchView?.isIconified = !isSearchCurrentlyOpen
        this.searchView?.setQuery(query, false)
        if (isSearchCurrentlyOpen) {
            searchListener
        }
        // The field keeps focus only on SEARCH_ONLY pages; on all other pages it is unfocused.
        if (paginationType != SEARCH_ONLY) {
            this.searchView?.clearFocus()
        }
        val magImage = this.searchView?.findViewById<ImageView>(R.id.search_button)
        magImage?.setImageResource(R.drawable.ic_search)
        val closeButton = this.searchView?.findViewById<View>(R.id.search_close_btn)
        // This replaces the close button's click handling with onSearchCloseClicked.
        closeButton?.setOnClickListener {
            onSearchCloseClicked()
        }
        this.searchView?.setOnQueryTextListener(this)
    }

    open val searchHint: Int
        get() = R.string.search

    private fun onSearchCloseClicked() {
        // There are three cases. A blank query on a SEARCH_ONLY page goes back. A blank query
        // elsewhere collapses the search and rebuilds the menu. Otherwise the text and results are
        // cleared.
        when {
            query.isBlank() && paginationType == SEARCH_ONLY -> onBackPressed()
            query.isBlank() -> {
                searchView?.isIconified = true
                searchListener
                activity?.invalidateOptionsMenu()
            }
            else -> clearQueryAndResults()
        }
    }

    private fun clearQueryAndResults() {
        // Captured before the reset, so a refresh happens only when there was a query to clear.
        val wasQueryFilled = query.isNotEmpty()
        searchListener
        // The query is cleared before setQuery, so onQueryTextChange compares an empty string with
        // an empty string and issues no second newQuery.
        query = ""
        searchView?.setQuery("", false)
        if (wasQueryFilled) {
            viewModel.refresh()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                addClickHandler?.invoke()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun handleUpdate(postUpdate: PostUpdate) {
        // do nothing
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        setQueryAndRefresh(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Only text that differs from the stored query triggers a search. Setting the field to the
        // stored query on attach therefore does not reload.
        if (query != newText) {
            searchListener
            setQueryAndRefresh(newText)
        }
        return true
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // Only SEARCH_ONLY pages blank the title; the other types leave it unchanged.
        if (paginationType == SEARCH_ONLY) {
            supportActionBar.title = ""
        }
    }

    // Reissues the stored query unchanged, for subclasses that need to reload with the same query.
    protected fun refreshCurrentQuery() {
        viewModel.newQuery(query)
    }

    private fun setQueryAndRefresh(newQuery: String) {
        // The query is stored first so args already holds the text that is sent to the view model.
        query = newQuery
        viewModel.newQuery(query)
    }

    companion object {
        private const val KEY_PAGINATION_TYPE = "PAGINATION_TYPE"
        private const val KEY_QUERY = "QUERY"
    }
}
