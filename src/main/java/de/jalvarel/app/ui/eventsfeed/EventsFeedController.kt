/*
 * Shows a paged list of event posts driven by EventsFeedViewModel: pull-to-refresh and the first
 * bind call loadNew, and scrolling near the end calls loadNext. Each screen emission updates three
 * things in order: the footer state, the swipe spinner, and the list contents, with an optional
 * scroll to top once the diff has been applied. A boolean argument hides the action bar and the
 * floating button together. The footer is created while the adapter is built in onViewBound and is
 * reused by every later update.
 */
package de.jalvarel.app.ui.eventsfeed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.databinding.ControllerRvRefreshFabBinding
import de.jalvarel.app.di.modules.EventsFeedModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.feed.PostFeedDiffAdapter
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController
import de.jalvarel.app.ui.homefeed.ScrollableToTop
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.PostViewType

import javax.inject.Inject

class EventsFeedController(bundle: Bundle) :
    BaseViewModelController<EventsFeedViewModel, EventsFeedViewModelFactory, ControllerRvRefreshFabBinding>(bundle),
    ScrollableToTop {

    /**
     * Packs the flag into the args bundle, so Conductor can rebuild the controller from that
     * bundle and still see it.
     */
    constructor(hideActionBarAndFab: Boolean = false) :
        this(
            bundleOf(
                KEY_HIDE_ACTION_BAR_AND_FAB to hideActionBarAndFab
            )
        )

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val hideActionBarAndFab = args.getBoolean(KEY_HIDE_ACTION_BAR_AND_FAB, false)

    override val appBarVisibility = if (hideActionBarAndFab) AppBarVisibility.HIDDEN else AppBarVisibility.VISIBLE

    /**
     * Assigned in initWrapAdapter; onViewBound builds the adapter before it starts observing, so
     * updateFooter never reads it uninitialized.
     */
    private lateinit var footer: EventsFeedFooterView

    /**
     * Lazy, so the same adapter instance lives as long as the controller and keeps its items when
     * the view is recreated; the footer's retry also reads lastItemTimeStamp from it.
     */
    private val feedAdapter by lazy {
        PostFeedDiffAdapter(
            PostViewType.BRIEF,
            PostViewType.BRIEF,
            PostOrigin(
                false,
                false,
                false,
                Section.EVENTS,
                PageName.EVENTS_FEED,
            )
        )
    }

    init {
        // RETAIN_DETACH keeps the view and its list when the controller is detached, instead of
        // inflating it again.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        setHasOptionsMenu(true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, so a page view is reported each time the screen reappears, not
        // only once.
        viewModel.reportPageView()
    }

    override fun inject(app: App, activity: Activity) {
        app.authenticatedApiComponent
            .eventsFeedComponent(EventsFeedModule())
            .inject(this)
    }

    override val viewModelClass = EventsFeedViewModel::class.java

    override fun onViewBound(binding: ControllerRvRefreshFabBinding) = with(binding) {
        layoutControllerRvRefresh.swipe.setOnRefreshListener {
            viewModel.loadNew()
        }

        layoutControllerRvRefresh.recycler.run {
            // A change duration of zero stops items that are updated in place by the diff from
            // cross-fading.
            itemAnimator?.changeDuration = 0L
            // predictive item animations are turned off for this list
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations() = false
            }
            adapter = initWrapAdapter(root.context)
            // Calls loadNext as the list nears its end; the listener's argument is ignored.
            addOnScrollListener(
                LoadMoreOnScrollListener { _ ->
                    viewModel.loadNext()
                }
            )
        }
        fab.visibleOrGone(!hideActionBarAndFab)

        fab.setImageResource(R.drawable.ic_calendar_plus)
        fab.setOnClickListener {
            viewModel.reportContentCreation()
            navigator.goToCcEvent(root.context, sourceLocation = EventLocation.EventsFeed)
        }

        viewModel
            .liveScreenData()
            .observe(this@EventsFeedController) { screen ->
                if (screen == null) return@observe

                updateFooter(screen)
                displayRefreshLoading(screen.shouldShowRefreshLoading())
                // The scroll runs in the completion callback so that it happens after the new
                // items are in place, not on the old list.
                feedAdapter.refreshItems(screen.eventsPosts) {
                    if (screen.scrollTop) scrollToTopAndExpandHeader()
                }
            }

        // Starts a fresh load whenever a view is bound; with RETAIN_DETACH this happens only when
        // a new view is created.
        viewModel.loadNew()
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.filter_option_events)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_open_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_open_calendar) {
            // binding is null when no view exists, in which case nothing opens, but the item still
            // counts as handled.
            binding?.root?.context?.let {
                navigator.goToEventsCalendar(it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initWrapAdapter(context: Context) = WrapAdapter(feedAdapter).apply {
        footer = EventsFeedFooterView(context).apply {
            setRetryListener {
                // A positive timestamp means at least one page has loaded, so the retry asks for
                // the next page; at 0 nothing loaded yet, so it reloads from the start.
                if (feedAdapter.lastItemTimeStamp > 0L) {
                    viewModel.loadNext()
                } else {
                    viewModel.loadNew()
                }
            }
            setButtonListener {
                navigator.goToCcEvent(context, sourceLocation = EventLocation.EventsFeed)
            }
        }
        addFooter(footer)
    }

    private fun displayRefreshLoading(visible: Boolean) {
        binding?.layoutControllerRvRefresh?.swipe?.isRefreshing = visible
    }

    private fun updateFooter(screen: EventsFeedScreen) {
        // The first matching branch wins: a shimmer for the initial load beats an error, which
        // beats a next-page load. If no branch matches, the footer keeps its previous state.
        when {
            screen.shouldShowShimmerLoading() -> footer.showLoading(true)
            screen.footerError -> footer.showError()
            screen.isLoadingNext -> footer.showLoading(false)
            screen.isEmpty() -> footer.showEmpty()
            screen.isComplete -> footer.hideAll()
        }
    }

    private fun scrollToTopAndExpandHeader() {
        (parentController as? HomeFeedTabsController)?.expandHeader()
        scrollToTop()
    }

    override fun scrollToTop() {
        binding?.layoutControllerRvRefresh?.recycler?.scrollToPosition(0)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshFabBinding =
        { inflater, parent -> ControllerRvRefreshFabBinding.inflate(inflater, parent, false) }

    companion object {
        private const val KEY_HIDE_ACTION_BAR_AND_FAB = "hide_action_bar_and_fab"
    }
}
