/*
 * Shows a paginated feed of posts for one place, identified by the id, place type and marketplace
 * flag stored in the args Bundle. onViewBound wires swipe-to-refresh to viewModel.loadNew and
 * end-of-list scrolling to viewModel.loadNext, then renders every PlaceFeedScreen emitted by the
 * view model. Each snapshot updates the footer, the refresh spinner, the adapter's list and the
 * empty message. Pagination uses the timestamp of the adapter's last item as its cursor. The
 * lateinit footer is created while the adapter is built, before any observer is registered, and
 * the first load is requested only after both observers exist.
 */
package de.jalvarel.app.ui.poi.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.App
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.ControllerPlaceFeedBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.feed.PostFeedDiffAdapter
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory
import javax.inject.Inject

class PoiFeedController(
    bundle: Bundle,
) : DependentViewModelController<PoiFeedViewModel, PoiSharedViewModel, PoiFeedViewModelFactory, PoiSharedViewModelFactory, ControllerPlaceFeedBinding>(bundle) {

    /* args */
    private val id: String by lazy { args.getString("EXTRA_ID") ?: throw IllegalStateException("ID not Provided to PoiFeedController!!!") }
    /**
     * On API 33 and above the type-safe getSerializable is used; below it, the deprecated call is
     * cast. A missing or wrongly typed value fails on first access.
     */
    private val placeType: PlaceType by lazy {
        val type = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("EXTRA_PLACE_TYPE", PlaceType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("EXTRA_PLACE_TYPE") as? PlaceType
        }
        type ?: throw IllegalStateException("Missing PlaceType")
    }
    /**
     * Absent key means a non-marketplace feed.
     */
    private val marketPlace: Boolean by lazy { args.getBoolean("EXTRA_MARKETPLACE", false) }

    /**
     * Lazy on the controller, so the same adapter instance is reused each time onViewBound runs.
     */
    private val feedAdapter: PostFeedDiffAdapter by lazy { PostFeedDiffAdapter(postOrigin = PostOrigin.other()) }

    /* state */
    private lateinit var footer: LoadingRetryView

    /**
     * Keys written here must match those read by the lazy args above.
     */
    constructor(id: String, placeType: PlaceType, marketPlace: Boolean) : this(
        Bundle().apply {
            putString("EXTRA_ID", id)
            putBoolean("EXTRA_MARKETPLACE", marketPlace)
            putSerializable("EXTRA_PLACE_TYPE", placeType)
        },
    )

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerPlaceFeedBinding =
        { inflater, parent -> ControllerPlaceFeedBinding.inflate(inflater, parent, false) }

    init {
        // Conductor keeps the view while the controller is detached instead of destroying it.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    /* lifecycle */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewBound(
        binding: ControllerPlaceFeedBinding,
    ) {
        binding.swipe.setOnRefreshListener { viewModel.loadNew(id, placeType, marketPlace) }

        binding.recycler.apply {
            setHasFixedSize(true)
            // Zero change duration makes items update in place without the change animation.
            itemAnimator?.changeDuration = 0
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return false
                }
            }

            // Must run before the observers below, because updateFooter reads the lateinit footer
            // assigned inside initWrapAdapter.
            adapter = initWrapAdapter(context)

            addOnScrollListener(
                LoadMoreOnScrollListener {
                    // The next page is keyed by the marketplace flag and the last shown item's
                    // timestamp.
                    viewModel.loadNext(marketPlace, feedAdapter.lastItemTimeStamp)
                },
            )
        }

        // Null emissions are ignored.
        viewModel.liveScreenData().observe(this) { screenData ->
            screenData?.let {
                updateFooter(screenData)
                displayNewLoading(screenData.isLoadingNew)
                feedAdapter.refreshItems(screenData.list)
                showPostHideEmptyMessage(screenData.list.isNotEmpty())

                when {
                    // Posted so the scroll runs after the recycler has processed the refreshed
                    // list.
                    screenData.isIntegrated -> binding.recycler.post { binding.recycler.scrollToPosition(0) }
                }
            }
        }

        // A true value forces a full rebind of every item.
        viewModel.redrawLiveData.observeSingle(this) { if (it) feedAdapter.notifyDataSetChanged() }

        // Issued last, so the first results reach observers that are already registered.
        viewModel.loadNew(id, placeType, marketPlace)
    }

    /* setup */
    private fun initWrapAdapter(context: Context) =
        WrapAdapter(feedAdapter).apply {
            footer = LoadingRetryView(context).apply {
                hideAll()
                // Retry repeats the same request as the scroll listener.
                setRetryClickListener { viewModel.loadNext(marketPlace, feedAdapter.lastItemTimeStamp) }
            }.also { addFooter(it) }
        }

    /* actions */
    private fun displayNewLoading(loading: Boolean) {
        // Binding is null when no view is bound, and the update is then skipped.
        binding?.swipe?.isRefreshing = loading
    }

    private fun showPostHideEmptyMessage(show: Boolean) {
        // For an empty list show is false, so the swipe container is hidden and the empty message
        // appears.
        binding?.swipe?.visibleOrGone(show)
        binding?.emptyMessageContainer?.visibleOrGone(!show)
    }

    private fun updateFooter(screenData: PlaceFeedScreen) {
        when {
            // The first matching case wins. With both an error and isLoadingNext set, the error is
            // shown. If no flag is set, the footer keeps its current state.
            screenData.isLoadingError -> footer.showError()
            screenData.isLoadingNext -> footer.showLoading()
            screenData.isComplete -> footer.hideAll()
        }
    }

    companion object {}

    override val sharedViewModelClass: Class<PoiSharedViewModel>
        get() = PoiSharedViewModel::class.java
    override val viewModelClass: Class<PoiFeedViewModel>
        get() = PoiFeedViewModel::class.java

    /**
     * Empty, so this screen leaves the action bar unchanged.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
    }
}
