/*
 * Shows the user's own posts, or marketplace posts when the bundle flag is set, as a paged
 * pull-to-refresh list with a status footer and a create button. The view model lives in the
 * parent OwnFeedMainController's store, and the controller observes its screen state to drive the
 * footer, the refresh spinner and the diff adapter. Pull-to-refresh calls loadNew, and scrolling
 * to the end calls loadNext with the last item's timestamp. The footer's retry chooses between
 * those two calls, and the fab reports content creation before opening a creation screen.
 */
package de.jalvarel.app.ui.ownfeed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.databinding.ControllerRvRefreshFabBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class OwnFeedController(bundle: Bundle) : BaseViewModelController<OwnFeedViewModel, OwnFeedViewModelFactory, ControllerRvRefreshFabBinding>(bundle) {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var navigator: Navigator

    private lateinit var footer: OwnFeedFooterView

    override val appBarVisibility = AppBarVisibility.UNSPECIFIED

    /**
     * Reads the already initialised appBarVisibility, so it must stay declared below it; if the
     * order were swapped, this would be read before being set and would be null.
     */
    override val bottomBarVisibility = appBarVisibility

    private val ownFeedAdapter by lazy {
        // A click is dropped when the controller has no activity, for example while detached.
        OwnFeedDiffAdapter(picasso) { id ->
            activity?.let { Navigator.getInstance().goToPostDetails(it, id) }
        }
    }

    private val isMarketplaceFeed by lazy {
        args.getBoolean(BUNDLE_IS_MARKETPLACE)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshFabBinding =
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
            ControllerRvRefreshFabBinding.inflate(layoutInflater, viewGroup, false)
        }

    override val viewModelClass: Class<OwnFeedViewModel>
        get() = OwnFeedViewModel::class.java

    init {
        // Keeps the view alive while the controller is detached instead of rebuilding it on
        // return.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    constructor(isMarketplace: Boolean) : this(bundleOf(
        BUNDLE_IS_MARKETPLACE to isMarketplace
    ))

    /**
     * Requires this controller to be a child of OwnFeedMainController, otherwise the cast throws;
     * sharing the parent's store lets the view model outlive this controller.
     */
    override val viewModelStore: ViewModelStore
        get() = (parentController as OwnFeedMainController).viewModelStore

    override fun onViewBound(binding: ControllerRvRefreshFabBinding) {
        binding.layoutControllerRvRefresh.swipe.setOnRefreshListener {
            viewModel.loadNew(isMarketplaceFeed)
        }

        with(binding.layoutControllerRvRefresh.recycler) {
            // A zero change duration stops changed rows from cross-fading when a diff updates them
            // in place.
            itemAnimator?.changeDuration = 0

            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations() = false
            }

            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
            adapter = initWrapAdapter(binding.root.context)
            addOnScrollListener(
                LoadMoreOnScrollListener(
                    LoadMoreOnScrollListener.Listener {
                        // The paging key is the last loaded item's updatedTimestamp, or 0 when the
                        // list is empty.
                        viewModel.loadNext(ownFeedAdapter.lastItemTimeStamp, isMarketplaceFeed)
                    }
                )
            )
            setBackgroundResource(R.color.white3)
        }

        binding.fab.setOnClickListener {
            viewModel.reportContentCreation()

            if (isMarketplaceFeed) {
                navigator.goToCcOffer(binding.root.context, EventLocation.OwnPosts)
            } else {
                navigator.goToCc(binding.root.context, EventLocation.OwnPosts)
            }
        }

        // A null screen is ignored and leaves the UI as it was.
        viewModel.getLiveScreenData(isMarketplaceFeed).observe(this) { screen: OwnFeedScreen? ->
            screen?.let {
                updateFooter(it)
                // The spinner shows only when refreshing a non-empty list; an empty list's first
                // load is shown by the footer instead.
                displayRefreshLoading(it.isLoadingNew && !it.isEmpty)
                ownFeedAdapter.refreshItems(it.list) {
                    // The scroll is posted so that it runs after the new list has been laid out,
                    // because scrolling earlier could leave the list off the top.
                    if (it.scrollTop) binding.layoutControllerRvRefresh.recycler.post {
                        binding.layoutControllerRvRefresh.recycler.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun displayRefreshLoading(isLoading: Boolean) {
        binding?.layoutControllerRvRefresh?.swipe?.isRefreshing = isLoading
    }

    private fun initWrapAdapter(context: Context): WrapAdapter {
        return WrapAdapter(ownFeedAdapter).apply {
            footer = OwnFeedFooterView(context).apply {
                setIsMarketplace(isMarketplaceFeed)
                setRetryClickListener {
                    // if we have at least one item, retry loading next otherwise retry loading new
                    if (ownFeedAdapter.lastItemTimeStamp > 0) {
                        viewModel.loadNext(ownFeedAdapter.lastItemTimeStamp, isMarketplaceFeed)
                    } else {
                        viewModel.loadNew(isMarketplaceFeed)
                    }
                }
            }
            addFooter(footer)
        }
    }

    private fun updateFooter(screen: OwnFeedScreen) {
        with(screen) {
            when {
                // Branch order sets priority: an error wins over everything, and an empty list
                // that is loading new shows the initial loader rather than the empty message. For
                // example, isEmpty plus isLoadingNext shows the empty message, not a loader.
                this.footerError -> footer.showError(errorMsg, isEmpty)
                this.isLoadingNew && isEmpty -> footer.showLoading(isInitial = true)
                this.isEmpty -> footer.showEmptyMessage()
                this.isLoadingNext -> footer.showLoading(isInitial = false)
                this.isComplete -> footer.showComplete()
                else -> footer.showDefault()
            }
        }
    }

    override fun inject(application: App, activity: Activity) {
        // Injects picasso and navigator, which the lazy adapter and the fab need before
        // onViewBound uses them.
        application.authenticatedApiComponent.inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
    }

    override fun isRootView() = false

    companion object {
        private const val BUNDLE_IS_MARKETPLACE = "IS_MARKETPLACE_FEED"
    }
}
