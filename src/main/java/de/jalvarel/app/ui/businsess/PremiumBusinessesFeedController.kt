/*
 * Shows a paginated feed of premium business posts with pull-to-refresh, backed by a view model
 * that owns the list and loading state. onViewBound connects three inputs to the view model: a
 * swipe calls loadNew, and both scrolling near the end and the footer's retry button call loadNext
 * with the last item's timestamp. It then observes screen state and pushes each emission into the
 * footer, the refresh spinner and the diff adapter. Only after that does it start the first load.
 * The footer is created inside initWrapAdapter, so the adapter must be set up before any state
 * reaches updateFooter.
 */
package de.jalvarel.app.ui.businsess

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.databinding.ControllerRvRefreshBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.feed.PostFeedDiffAdapter
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.post.PostOrigin
import javax.inject.Inject

class PremiumBusinessesFeedController @JvmOverloads constructor(
    bundle: Bundle = Bundle()
) : BaseViewModelController<PremiumBusinessesFeedViewModel, PremiumBusinessesFeedViewModelFactory, ControllerRvRefreshBinding>(
    bundle
) {
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * Created lazily once per controller; the same instance is wrapped for display and queried for
     * the pagination cursor, so both always see the same list.
     */
    private val feedAdapter: PostFeedDiffAdapter by lazy { PostFeedDiffAdapter(postOrigin = PostOrigin.other()) }
    /**
     * Assigned in initWrapAdapter; reading it earlier throws, which is why the adapter is set
     * before observing.
     */
    private lateinit var footer: LoadingRetryView

    override val viewModelClass: Class<PremiumBusinessesFeedViewModel>
        get() = PremiumBusinessesFeedViewModel::class.java

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    override fun onViewBound(binding: ControllerRvRefreshBinding) {
        binding.swipe.setOnRefreshListener { viewModel.loadNew() }

        with(binding.recycler) {
            // Zero change duration makes updated rows from refreshItems appear without a change
            // animation.
            itemAnimator?.changeDuration = 0
            layoutManager = object : LinearLayoutManager(context) {
                // predictive item animations are disabled for this list
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            adapter = initWrapAdapter(binding.root.context)
            // The timestamp of the last shown item acts as the cursor, so each page continues
            // after what is already displayed.
            addOnScrollListener(LoadMoreOnScrollListener {
                viewModel.loadNext(feedAdapter.lastItemTimeStamp)
            })
        }

        viewModel.liveScreenData().observe(
            this,
            Observer {
                it?.let { screen ->
                    updateFooter(screen)
                    displayNewLoading(screen.isLoadingNew)
                    feedAdapter.refreshItems(screen.list)

                    // post defers the scroll until after the current layout pass, so it runs once
                    // the adapter has applied the new list.
                    if (screen.isLoaded) {
                        binding.recycler.post { binding.recycler.scrollToPosition(0) }
                    }
                }
            }
        )

        // Called after the observer is registered so the first result is rendered.
        viewModel.loadNew()
    }

    private fun initWrapAdapter(context: Context): WrapAdapter {
        val wrapAdapter = WrapAdapter(feedAdapter)
        footer = LoadingRetryView(context)
        // Starts with nothing shown until the first screen state arrives.
        footer.hideAll()
        footer.setRetryClickListener { viewModel.loadNext(feedAdapter.lastItemTimeStamp) }
        wrapAdapter.addFooter(footer)
        return wrapAdapter
    }

    private fun displayNewLoading(isLoadingNew: Boolean) {
        // binding can be null here, and then the call does nothing.
        binding?.swipe?.isRefreshing = isLoadingNew
    }

    private fun updateFooter(screen: PremiumBusinessFeedScreen) {
        // Error wins over loading, which wins over complete; when none hold, the footer keeps its
        // previous state.
        if (screen.hasError) footer.showError() else if (screen.isLoadingNext) footer.showLoading() else if (screen.isComplete) footer.hideAll()
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.business_posts)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerRvRefreshBinding =
        { inflater, parent -> ControllerRvRefreshBinding.inflate(inflater, parent, false) }
}
