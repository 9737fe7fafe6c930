/*
 * Shows a post feed for the UKRAINE_HELP theme, but only after the view model confirms the theme.
 * onViewBound registers a theme observer and then calls checkTheme. A true result wires swipe
 * refresh, the list, the FAB and the data observers, then loads the first page. A false result
 * opens MainActivity instead. Each screen update goes to two places: PostFeedDiffAdapter gets the
 * posts, and the footer view gets the loading or error state.
 */
package de.jalvarel.app.ui.ukraine

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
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

class UkraineHelpController :
    BaseViewModelController<ThemedFeedViewModel, ThemeFeedViewModelFactory, ControllerRvRefreshFabBinding>() {

    /**
     * Both injected fields are filled by inject() through the themed feed component.
     */
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var navigator: Navigator

    /**
     * Assigned only in initWrapAdapter, which runs only when the theme is available.
     * updateLoadingAndErrState uses it, so screen data must not be observed before the adapter is
     * built, as the order in onViewBound ensures.
     */
    private lateinit var footer: UkraineHelpFooterView

    init {
        // With RETAIN_DETACH, Conductor keeps the view when the controller is detached instead of
        // recreating it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Lazy, so one adapter instance lives for the whole controller and is created on first use.
     */
    private val feedAdapter: PostFeedDiffAdapter by lazy {
        PostFeedDiffAdapter(postOrigin = PostOrigin.other())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshFabBinding =
        { inflater, parent -> ControllerRvRefreshFabBinding.inflate(inflater, parent, false) }

    override val viewModelClass: Class<ThemedFeedViewModel> = ThemedFeedViewModel::class.java

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.ukraine_help_title)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.themedFeedComponent(ThemedFeedModule()).inject(this)
    }

    @Suppress("ComplexMethod")
    override fun onViewBound(binding: ControllerRvRefreshFabBinding) {
        // Only the theme check result decides which branch runs. Nothing else in this controller
        // is set up before it arrives.
        viewModel.themeLiveData.observeSingle(this) {
            if (it) {
                binding.layoutControllerRvRefresh.swipe.setOnRefreshListener {
                    viewModel.loadNew()
                }
                with(binding.layoutControllerRvRefresh.recycler) {
                    // A zero change duration stops the cross-fade on items that refreshItems
                    // reports as changed.
                    itemAnimator?.changeDuration = 0
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun supportsPredictiveItemAnimations(): Boolean = false
                    }
                    adapter = initWrapAdapter(context, binding)
                    // Scrolling near the end asks the view model for the next page, which the
                    // footer then shows as loading.
                    addOnScrollListener(LoadMoreOnScrollListener { viewModel.loadNext() })
                }

                binding.fab.setOnClickListener {
                    navigator.goToCc(binding.root.context, EventLocation.ThemedFeed)
                }

                viewModel.liveScreenData().observe(this) { data ->
                    if (data != null) {
                        updateLoadingAndErrState(binding, data)
                        feedAdapter.refreshItems(data.postsWithAds)
                    }
                }

                viewModel.scrollTopLiveData.observeSingle(this) { scroll ->
                    if (scroll) {
                        // Posting to the root view delays the scroll until the current layout pass
                        // finishes.
                        binding.root.post {
                            binding.layoutControllerRvRefresh.recycler.scrollToPosition(0)
                        }
                    }
                }

                viewModel.loadNew()
            } else {
                // Theme not available: fall back to the main screen
                startActivity(MainActivity.createIntent(binding.root.context, 0))
                // A MainActivity host stays open. Any other hosting activity is finished so the
                // user lands on the main screen.
                if (activity !is MainActivity) {
                    activity?.finish()
                }
            }
        }

        // Runs after the observer above is registered. Its result drives the branch in that
        // observer.
        viewModel.checkTheme(FeedTheme.UKRAINE_HELP)
    }

    private fun initWrapAdapter(
        context: Context,
        binding: ControllerRvRefreshFabBinding
    ) = WrapAdapter(feedAdapter).apply {
        footer = UkraineHelpFooterView(context).apply {
            setRetryClickListener {
                viewModel.loadNext()
            }
            setCreatePostClickListener {
                navigator.goToCc(context, EventLocation.ThemedFeed)
            }
        }

        addHeader(
            LayoutInflater.from(context)
                .inflate(R.layout.header_ukraine_help, binding.root, false)
        )
        addFooter(footer)
    }

    private fun updateLoadingAndErrState(binding: ControllerRvRefreshFabBinding, data: ThemedFeedScreen) {
        val noSuggestions = data.postsWithAds.isEmpty()
        with(binding.layoutControllerRvRefresh) {
            // The pull-to-refresh spinner shows only when reloading a non-empty list. With an
            // empty list, the footer shimmer shows loading instead.
            swipe.isRefreshing = data.isLoadingNew && !noSuggestions
        }

        when {
            data.footerError -> footer.showError()
            data.isLoadingNext -> footer.showLoading(false)
            data.isComplete -> {
                footer.showComplete()
                footer.showEmptyPosts(noSuggestions)
            }
            data.isLoadingNew -> footer.showLoading(true)
        }
    }
}
