/*
 * Shows one bookmarks feed, marketplace or not according to the constructor flag, as a
 * swipe-to-refresh list with a status footer. The view model comes from the parent
 * BookmarksMainController's store, so it outlives this tab, and its screen data for this feed
 * drives the footer, refresh spinner and adapter contents. A swipe triggers loadNew, scrolling to
 * the end triggers loadNext with the adapter's current item count, and the footer's retry picks
 * between the two. Injection must set picasso before the lazy adapter is first read.
 */
package de.jalvarel.app.ui.bookmarks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerRvRefreshBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailAction

class BookmarksTabController : BaseViewModelController<BookmarksViewModel, BookmarksViewModelFactory, ControllerRvRefreshBinding> {

    lateinit var picasso: Picasso
    private lateinit var footer: BookmarksFooterView

    /**
     * Read from the arguments bundle; a bundle without the key yields false.
     */
    private val isMarketplaceFeed: Boolean by lazy { args.getBoolean("IS_MARKETPLACE_FEED") }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // No action bar setup needed for a tab
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override fun isRootView() = false

    constructor(bundle: Bundle): super(bundle) {
        // Keeps the view while the controller is detached, so the list and its state survive a
        // detach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    @Suppress(names = ["FunctionName"])
    constructor(isMarketplace: Boolean): this(bundleOf("IS_MARKETPLACE_FEED" to isMarketplace))

    override val viewModelClass = BookmarksViewModel::class.java

    /**
     * The cast fails unless this controller is hosted by a BookmarksMainController.
     */
    override val viewModelStore: ViewModelStore get() = (parentController as BookmarksMainController).viewModelStore

    override fun onViewBound(binding: ControllerRvRefreshBinding) {
        binding.swipe.setOnRefreshListener { viewModel.loadNew(isMarketplaceFeed) }

        with(binding.recycler) {
            val animator = itemAnimator
            if (animator != null) {
                // A zero change duration makes rebinding a changed item instant instead of
                // animated.
                animator.changeDuration = 0
            }
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
            adapter = initWrapAdapter(binding)
            // The adapter's count is passed as the paging position; for example, with 20 items
            // shown, loadNext receives 20.
            addOnScrollListener(LoadMoreOnScrollListener { _ ->
                viewModel.loadNext(bookmarksAdapter.count, isMarketplaceFeed)
            })
            setBackgroundResource(R.color.white3)
        }

        viewModel.getLiveScreenData(isMarketplaceFeed).observe(this, Observer { screen ->
            if (screen != null) {
                activity?.invalidateOptionsMenu()
                updateFooter(screen)
                displayRefreshLoading(loading = screen.shouldShowRefreshLoading)
                bookmarksAdapter.refreshItems(screen.list, commitCallback = {
                    if (screen.scrollTop) {
                        binding.root.post { binding.recycler.scrollToPosition(0) }
                    }
                })
            }
        })
        viewModel.isEditLiveData.observe(this, Observer { bookmarksAdapter.setEditMode(it) })

        // Requests a fresh load each time the view is bound.
        viewModel.loadNew(isMarketplaceFeed)
    }

    private fun displayRefreshLoading(loading: Boolean) {
        binding?.swipe?.isRefreshing = loading
    }

    private fun updateFooter(screen: BookmarksScreen) {
        // Branches are checked in order and the first match wins. An empty list that is still
        // loading shows the shimmer even if footerError is set. When no branch matches, for
        // example a non-empty, incomplete and idle list, the footer keeps its previous state.
        when {
            // initial refresh of an empty list, display the list placeholder
            screen.shouldShowShimmer -> footer.showLoading(isInitialLoading = true)

            screen.footerError -> footer.showError()

            // paginating, so display loading until list is refetched
            screen.isLoadingNext -> footer.showLoading(isInitialLoading = false)

            screen.isEmpty() -> footer.showEmpty()

            // the list is complete, hide the footer
            screen.isComplete -> footer.hideAll()
        }
    }

    private fun initWrapAdapter(binding: ControllerRvRefreshBinding): WrapAdapter {
        val wrapAdapter = WrapAdapter(bookmarksAdapter)
        footer = BookmarksFooterView(binding.root.context).apply {
            setIsMarketplace(isMarketplace = isMarketplaceFeed)
            setRetryClickListener {
                // With items shown, retry resumes pagination from the current count; otherwise it
                // restarts the first load.
                if (bookmarksAdapter.count > 0) viewModel.loadNext(
                    bookmarksAdapter.count,
                    isMarketplaceFeed
                ) else viewModel.loadNew(isMarketplaceFeed)
            }
        }
        wrapAdapter.addFooter(footer)
        return wrapAdapter
    }

    /**
     * Lazy, so it is built on first use, after inject has set picasso.
     */
    private val bookmarksAdapter: BookmarksDiffAdapter by lazy {
        BookmarksDiffAdapter(
            picasso = picasso,
            clickListener = { postId ->
                activity?.let {
                    Navigator.getInstance().goToPostDetails(
                        context = it,
                        id = postId,
                        actionId = PostDetailAction.ViewBookmark
                    )
                }
            },
            deleteListener = { notificationId -> viewModel.delete(notificationId, isMarketplaceFeed) }
        )
    }

    override val appBarVisibility: AppBarVisibility
        get() = AppBarVisibility.UNSPECIFIED

    /**
     * The bottom bar follows the same visibility as the app bar.
     */
    override val bottomBarVisibility: AppBarVisibility
        get() = appBarVisibility

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshBinding =
        { inflater, parent -> ControllerRvRefreshBinding.inflate(inflater, parent, false) }

    companion object
}
