/*
 * Shows a themed post feed only after the view model confirms the theme is enabled. If it is not
 * enabled, the controller opens MainActivity and closes the current activity instead. When
 * enabled, it wires swipe-to-refresh, a paged RecyclerView, the FAB and the screen observers, then
 * starts the first load. Each screen update goes to the diff adapter and also drives the footer
 * state. The header and footer are created while the adapter is built, which happens before the
 * screen observer is registered, so updateLoadingAndErrState always finds the footer assigned.
 */
package de.jalvarel.app.themes.christmas

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ControllerRvRefreshFabBinding
import de.jalvarel.app.di.modules.ThemedFeedModule
import de.jalvarel.app.themes.ThemeFeedViewModelFactory
import de.jalvarel.app.themes.ThemedFeedScreen
import de.jalvarel.app.themes.ThemedFeedViewModel
import de.jalvarel.app.ui.base.feed.PostFeedDiffAdapter
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.PostOrigin
import javax.inject.Inject

class ChristmasFeedController :
    BaseViewModelController<ThemedFeedViewModel, ThemeFeedViewModelFactory, ControllerRvRefreshFabBinding>() {

    @Inject
    lateinit var settings: SettingsStorage

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override val viewModelClass: Class<ThemedFeedViewModel> = ThemedFeedViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshFabBinding =
        { inflater, parent -> ControllerRvRefreshFabBinding.inflate(inflater, parent, false) }

    /**
     * Lazy and held by the controller, so one adapter instance, with its items, outlives each view
     * rebinding.
     */
    private val feedAdapter by lazy { PostFeedDiffAdapter(postOrigin = PostOrigin.other()) }

    private lateinit var header: View
    /**
     * Assigned in initWrapAdapter and read by updateLoadingAndErrState; reading it before the
     * adapter is built would throw.
     */
    private lateinit var footer: ChristmasFooterView

    init {
        // RETAIN_DETACH keeps the view alive while the controller is detached, so the feed is not
        // rebuilt each time it comes back.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.themedFeedComponent(ThemedFeedModule()).inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) = with(supportActionBar) {
        setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.christmas_feed_title)
    }

    override fun onViewBound(binding: ControllerRvRefreshFabBinding) {
        // All wiring waits for the theme result requested by checkTheme below, so a disabled theme
        // never registers listeners or loads posts.
        viewModel.themeLiveData.observeSingle(this) { isEnabled ->
            if (isEnabled) {
                binding.layoutControllerRvRefresh.swipe.setOnRefreshListener {
                    viewModel.loadNew()
                }
                with(binding.layoutControllerRvRefresh.recycler) {
                    // A zero change duration stops the cross-fade when a post is rebound with new
                    // content.
                    itemAnimator?.changeDuration = 0
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun supportsPredictiveItemAnimations(): Boolean = false
                    }
                    adapter = initWrapAdapter(context)
                    // Pages in further posts through loadNext as the list is scrolled.
                    addOnScrollListener(LoadMoreOnScrollListener { viewModel.loadNext() })
                }
                binding.fab.setOnClickListener {
                    navigator.goToChristmasCc(binding.root.context, EventLocation.ThemedFeed)
                }
                viewModel.liveScreenData().observe(this) { screen ->
                    screen?.let { screenData ->
                        updateLoadingAndErrState(binding, screenData)
                        feedAdapter.refreshItems(screenData.postsWithAds)
                    }
                }
                viewModel.scrollTopLiveData.observeSingle(this) { scrollToTop ->
                    if (scrollToTop) {
                        // Posting to the view queue defers the scroll until pending layout, such
                        // as a fresh refreshItems, has run.
                        binding.root.post { binding.layoutControllerRvRefresh.recycler.scrollToPosition(0) }
                    }
                }
                // The first page is requested only after every observer and listener is in place.
                viewModel.loadNew()
            } else {
                startActivity(MainActivity.createIntent(binding.root.context, 0))
                // The current activity is closed only when it is not MainActivity, so MainActivity
                // itself is left running.
                activity?.let { if (it !is MainActivity) it.finish() }
            }
        }
        viewModel.checkTheme(FeedTheme.XMAS_2023)
    }

    private fun initWrapAdapter(context: Context): WrapAdapter {
        val adapter = WrapAdapter(feedAdapter)
        // setup must run here, because the header's link listener is attached only there.
        header = ChristmasHeaderView(context).apply { setup() }

        footer = ChristmasFooterView(context).apply {
            setRetryClickListener {
                // A retry with posts on screen means a later page failed, so paging resumes; an
                // empty adapter means the first load failed, so it restarts.
                if (feedAdapter.itemCount > 0) {
                    viewModel.loadNext()
                } else {
                    viewModel.loadNew()
                }
            }
            setCreatePostClickListener(clickFooterCreatePost@{
                navigator.goToChristmasCc(context, EventLocation.ThemedFeed)
            })
        }

        adapter.addHeader(header)
        adapter.addFooter(footer)
        return adapter
    }

    private fun updateLoadingAndErrState(binding: ControllerRvRefreshFabBinding, screen: ThemedFeedScreen) = with(binding) {
        // The pull spinner shows only for a refresh over existing posts, for example loading new
        // with 12 posts; with 0 posts the footer shimmer shows instead.
        layoutControllerRvRefresh.swipe.isRefreshing = screen.isLoadingNew && screen.postsWithAds.isNotEmpty()

        // Branch order sets priority: an error beats loading, and loading beats completion. When
        // nothing matches, more posts can still be paged in, so the footer shows the paging loader.
        when {
            screen.footerError -> footer.showError()
            // When a refresh runs with posts present, this branch still matches but changes
            // nothing, so the footer keeps its previous state.
            screen.isLoadingNew -> if (screen.postsWithAds.isEmpty()) footer.showLoading(isInitialLoading = true)
            screen.isLoadingNext -> footer.showLoading(isInitialLoading = false)
            screen.isComplete -> {
                // Empty shows the gift and create-post prompt and hides the completion image;
                // otherwise only the completion image shows. showComplete then hides the loaders.
                footer.showEmpty(show = screen.postsWithAds.isEmpty())
                footer.showComplete()
            }
            else -> footer.showLoading(isInitialLoading = false)
        }
    }
}
