/*
 * Shows the climate themed post feed once the view model confirms the theme is enabled, and
 * otherwise sends the user to the main activity. onViewBound registers the theme observer and then
 * calls checkTheme. On a true result it wires pull-to-refresh, scroll paging, the action button
 * and the screen observers, then starts loadNew. Each ThemedFeedScreen emission sets the swipe
 * spinner and footer state and passes the posts to the diff adapter, which sits in a WrapAdapter
 * between the header and footer. header and footer are lateinit and only created in
 * initWrapAdapter, so updateLoadingAndErrState needs the adapter to be built first.
 */
package de.jalvarel.app.themes.climate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.FeedTheme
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

class ClimateFeedController : BaseViewModelController<ThemedFeedViewModel, ThemeFeedViewModelFactory, ControllerRvRefreshFabBinding>() {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var remoteConfig: RemoteConfig

    private lateinit var footer: ClimateFooterView
    private lateinit var header: ClimateHeaderView

    /**
     * Lazy, so there is one instance per controller, and every WrapAdapter built in
     * initWrapAdapter wraps this same list adapter.
     */
    private val feedAdapter: PostFeedDiffAdapter by lazy {
        PostFeedDiffAdapter(postOrigin = PostOrigin.other())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshFabBinding = { inflater, parent ->
        ControllerRvRefreshFabBinding.inflate(inflater, parent, false)
    }

    override val viewModelClass: Class<ThemedFeedViewModel> = ThemedFeedViewModel::class.java

    init {
        // Keeps the bound view when the controller is detached instead of discarding it.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    override fun onViewBound(binding: ControllerRvRefreshFabBinding) {
        // All feed wiring happens inside this callback, so nothing is set up until the checkTheme
        // call at the end of this method reports a result.
        viewModel.themeLiveData.observeSingle(this) { isThemeEnabled: Boolean ->
            if(isThemeEnabled) {
                binding.layoutControllerRvRefresh.run {
                    swipe.setOnRefreshListener { viewModel.loadNew() }
                    recycler.run {
                        // A zero change duration and no predictive animations keep rows from
                        // animating when refreshItems rebinds changed posts.
                        itemAnimator?.changeDuration = 0
                        layoutManager = object : LinearLayoutManager(context) {
                            override fun supportsPredictiveItemAnimations(): Boolean = false
                        }

                        adapter = initWrapAdapter(context)
                        // Loads the next page as the list scrolls toward its end; the footer's
                        // retry button triggers the same loadNext.
                        addOnScrollListener(LoadMoreOnScrollListener { viewModel.loadNext() })
                    }

                }

                binding.fab.setOnClickListener { navigator.goToCc(binding.root.context, EventLocation.ThemedFeed) }

                // Null screens are ignored. Footer state is updated before the items so both
                // reflect the same emission.
                viewModel.liveScreenData().observe(this) { screen: ThemedFeedScreen? ->
                    if (screen != null) {
                        updateLoadingAndErrState(binding, screen)
                        feedAdapter.refreshItems(screen.postsWithAds)
                    }
                }

                viewModel.scrollTopLiveData.observeSingle(this) { scrollToTop: Boolean ->
                    if (scrollToTop) {
                        // Posting defers the scroll until queued view work, such as the list
                        // update from refreshItems, has run.
                        binding.root.post {
                            binding.layoutControllerRvRefresh.recycler.scrollToPosition(0)
                        }
                    }
                }

                // First page load; later pages come from the scroll listener and refreshes come
                // from the swipe gesture.
                viewModel.loadNew()
            } else {
                // Theme not available: fall back to the main screen
                startActivity(MainActivity.createIntent(binding.root.context, 0))
                // If the host is already MainActivity it stays open, because it is the activity
                // just started. Any other host is finished so the unavailable feed is left behind.
                if (activity != null && activity !is MainActivity) {
                    activity!!.finish()
                }
            }
        }
        viewModel.checkTheme(FeedTheme.CLIMATE_ENVIRONMENT_2021)
    }

    /**
     * Builds a new header and footer on each call and stores them in the lateinit fields that
     * updateLoadingAndErrState later uses.
     */
    private fun initWrapAdapter(context: Context): WrapAdapter {
        val withFooter = WrapAdapter(feedAdapter)

        header = ClimateHeaderView(context)
        footer = ClimateFooterView(context).apply {
            setRetryClickListener { viewModel.loadNext() }
            setCreatePostClickListener { navigator.goToCc(context, EventLocation.ThemedFeed) }
        }

        withFooter.run {
            addHeader(header)
            addFooter(footer)
        }
        return withFooter
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.generic_climate_title)
        }
    }

    /**
     * Fills the injected navigator and remoteConfig from a themed feed component created with a
     * new ThemedFeedModule.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.themedFeedComponent(ThemedFeedModule()).inject(this)
    }

    /**
     * The swipe spinner only shows for a new load when posts exist. With 0 posts and isLoadingNew,
     * the spinner is off and the footer shimmer shows instead. The when takes the first true flag,
     * so an error wins over loading, and a next-page load wins over complete.
     */
    private fun updateLoadingAndErrState(binding: ControllerRvRefreshFabBinding, screen: ThemedFeedScreen) {
        val emptyPosts = screen.postsWithAds.isEmpty()
        binding.layoutControllerRvRefresh.swipe.isRefreshing = screen.isLoadingNew && !emptyPosts

        when {
            screen.footerError -> footer.showError()
            screen.isLoadingNext -> footer.showLoading(false)
            screen.isComplete -> {
                footer.showComplete()
                // showComplete leaves the empty prompt untouched, so this call decides it. It is
                // shown only when the feed is complete with zero posts.
                footer.showEmptyPosts(emptyPosts)
            }
            screen.isLoadingNew -> footer.showLoading(true)
        }
    }
}
