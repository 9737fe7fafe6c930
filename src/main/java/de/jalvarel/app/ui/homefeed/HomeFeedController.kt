/*
 * Drives the home feed screen: it binds a view model's feed, loading state and one-shot events to
 * a RecyclerView and turns user actions into view-model calls or navigation. onViewBound builds
 * the HomeFeedDiffAdapter with callbacks, wraps it in a WrapAdapter with an empty header and a
 * footer, and then registers the LiveData observers. Feed lists go to the adapter, loading state
 * drives the footer's progress and retry views, and events start screens or adjust the list. The
 * adapter must exist before initRecyclerView wraps it, and the footer views must be found before
 * the loading observer uses them.
 */
package de.jalvarel.app.ui.homefeed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.databinding.ViewHomefeedBinding
import de.jalvarel.app.di.modules.MainModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.block.BanActivity
import de.jalvarel.app.ui.block.BlockActionRequiredActivity
import de.jalvarel.app.ui.block.BlockReviewActivity
import de.jalvarel.app.ui.block.CoreBlockActivity
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.triggerOnView
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.forderer.FordererActivity
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffAdapter
import de.jalvarel.app.ui.homefeed.rateapp.InAppRating
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture
import de.jalvarel.app.ui.push.NotificationsSettingsTeaser
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController

import java.util.Random
import javax.inject.Inject

class HomeFeedController(bundle: Bundle) :
    BaseViewModelController<HomeFeedViewModel, HomeFeedViewModelFactory, ViewHomefeedBinding>(bundle),
    LoadMoreOnScrollListener.Listener,
    ScrollableToTop {

    /**
     * Inflates without attaching to the parent, leaving the attach step to the base controller.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> ViewHomefeedBinding =
        { inflater, parent -> ViewHomefeedBinding.inflate(inflater, parent, false) }

    /**
     * The app bar is hidden, so setupSupportActionBar at the end has nothing to configure.
     */
    override val appBarVisibility: AppBarVisibility =
        AppBarVisibility.HIDDEN

    override val bottomBarVisibility: AppBarVisibility =
        AppBarVisibility.VISIBLE

    override val viewModelClass: Class<HomeFeedViewModel> =
        HomeFeedViewModel::class.java

    /**
     * These fields are filled by inject and cannot be read before it runs.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var firebase: FirebaseInteractor
    @Inject
    lateinit var picasso: Picasso

    private lateinit var progressBar: PostFeedShimmeringView
    private lateinit var errorView: LoadingRetryView
    private lateinit var adapter: HomeFeedDiffAdapter
    /**
     * Recycler position of the first feed item with layoutType 1005, or null when the list has
     * none. The scroll listener uses it to report how much of that row is on screen.
     */
    private var businessAggPosition: Int? = null

    init {
        // With RETAIN_DETACH, Conductor keeps the view while the controller is detached, so the
        // feed and its scroll position survive a detach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    constructor() : this(Bundle())

    override fun inject(application: App, activity: Activity) {
        // Builds the main component from the authenticated API component, with a module bound to
        // this activity, and injects the @Inject fields above.
        application.authenticatedApiComponent
            .mainComponent(MainModule(activity))
            .inject(this)
    }

    override fun onLoadMore(recyclerView: RecyclerView) {
        // Uses the timestamp of the last loaded item as the cursor for the next page.
        // LoadMoreOnScrollListener calls this, and it is registered in initRecyclerView.
        viewModel.requestMoreData(adapter.lastItemTimeStamp)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, not only on the first one.
        viewModel.observeSwipeEvent()

        // onAttach can run before onViewBound has created the adapter, so the refresh is skipped
        // until then.
        if (::adapter.isInitialized) {
            // 1001: profile picture tip teaser. The recycler's positions are one past the
            // adapter's, as WrapAdapter's header comes first.
            if (adapter.isNotEmpty() && adapter.getItemViewType(0) == 1001) {
                val viewHolder = binding?.recycler?.findViewHolderForAdapterPosition(1)
                (viewHolder?.itemView as? TipTeaserProfilePicture)?.refresh()
            }

            // The teaser may also be the second item. The size check keeps getItemViewType(1)
            // within range.
            if (adapter.itemCount >= 2 && adapter.getItemViewType(1) == 1001) {
                val viewHolder = binding?.recycler?.findViewHolderForAdapterPosition(2)
                (viewHolder?.itemView as? TipTeaserProfilePicture)?.refresh()
            }
        }
    }

    override fun onViewBound(binding: ViewHomefeedBinding) {
        viewModel.subscribeToUpdates()
        viewModel.resetMarketPlaceAggregatorViewEventSent()
        val postOrigin = PostOrigin(
            isDetailsScreen = false,
            isGroupFeed = false,
            trackForTeaserExperiment = true,
            section = Section.CORE,
            pageName = PageName.MAIN_FEED
        )

        adapter = HomeFeedDiffAdapter(
            postOrigin = postOrigin,
            pictureClickListener = ::onPictureClicked,
            notificationTeaserHandler = ::onNotificationTeaserEvent,
            fordererTeaserClick = ::onFordererClicked,
            fordererTeaserClosed = ::onFordererCloseClicked,
            cancelListener = ::onCancelClicked,
            saluteNeighbours = ::onSaluteClicked,
            onMarketAggregatorTracking = ::onMarketAggregatorHorizontallyScrolled,
            onMarketAggregatorItemClick = ::onMarketAggregatorItemClick,
            onMarketAggregatorView = ::onMarketAggregatorView,
            onExplorationTileClick = ::onExplorationTileClicked,
            onExplorationTileClosed = ::onExplorationTileClosed,
            onAvatarClick = ::goToAuthorProfile,
            onAuthorClick = ::goToAuthorProfile,
            onBusinessAggPostClick = ::goToPost,
            onRegisterNowClick = ::goToCreatePlace,
            onAggregatorItemView = viewModel::reportBusinessItemView
        )
        initRecyclerView(binding)

        // The banner starts a refresh without a swipe gesture, so the spinner is switched on by
        // hand before the refresh is requested.
        binding.newPostAvailable.setOnClickListener {
            binding.swipe.isRefreshing = true
            binding.newPostAvailable.gone()
            viewModel.refresh()
        }

        binding.swipe.setColorSchemeResources(R.color.olive1, R.color.green3, R.color.white3)
        binding.swipe.setOnRefreshListener {
            // A manual pull already reloads the feed, so a pending new-posts banner would be
            // stale.
            if (binding.newPostAvailable.isVisible()) binding.newPostAvailable.gone()
            viewModel.refresh()
        }

        viewModel.feedLiveData().observe(this) { items ->
            items?.let {
                val postFeedAt = items.indexOfFirst { i -> i.layoutType == 1005 }
                // Adds one for the WrapAdapter header. For example, a match at list index 3
                // becomes recycler position 4, and no match (-1) gives null.
                businessAggPosition = if (postFeedAt >= 0) postFeedAt + 1 else null
                adapter.refreshItems(it)
            }
        }

        viewModel.loadingLiveData().observe(this) { loadingScreen ->
            errorView.hideAll()
            if (loadingScreen.isError) {
                errorView.visible()
                errorView.showError()
                progressBar.visibility = View.GONE
            } else {
                errorView.gone()

                // The swipe spinner follows isRefreshing. While it spins, the footer shimmer is
                // hidden so the two never show together.
                binding.swipe.isRefreshing = loadingScreen.isRefreshing

                if (loadingScreen.isRefreshing) {
                    progressBar.visibility = View.GONE
                }

                if (binding.swipe.isRefreshing) {
                    progressBar.visibility = View.GONE
                } else {
                    // Only without a swipe refresh does isLoading decide the shimmer. For example,
                    // isLoading=true with isInitialLoad=true shows it and calls showLoading(true).
                    progressBar.visibility = if (loadingScreen.isLoading) View.VISIBLE else View.GONE
                    progressBar.showLoading(loadingScreen.isInitialLoad)
                }
            }
        }

        viewModel.homeFeedEventsLiveData().observeSingle(this) {
            when (it) {
                HomeFeedEvent.OpenUnverifiedAddressActivity -> openUnverifiedAddressActivity()
                HomeFeedEvent.OpenLaunchActivity -> openLaunchActivity()
                HomeFeedEvent.ShowBlockedModal -> showBlockedModal()
                HomeFeedEvent.ShowSoftBlockedModal -> showSoftBlockedModal()
                HomeFeedEvent.ShowBlockReview -> showBlockReview()
                HomeFeedEvent.ShowBlockActionRequired -> showBlockActionRequired()
                HomeFeedEvent.OpenNotificationsSettings -> openNotificationsSettings()
                HomeFeedEvent.NewMessagesAvailable -> binding.newPostAvailable.visible()
                HomeFeedEvent.ShowRatingDialog -> showRatingDialog()
                HomeFeedEvent.ScrollToTop -> scrollToTopAndExpandHeader()
                HomeFeedEvent.Redraw -> refreshAdapter()
                is HomeFeedEvent.OpenUrl -> activity?.let { activity -> ContextExt.openUrlExternally(activity, it.url) }
                // Only a HomeFeedTabsController parent is told that the start data has loaded. Any
                // other parent is ignored.
                HomeFeedEvent.StartDataLoaded -> (parentController as? HomeFeedTabsController)?.notifyStartDataLoaded()
                else -> Unit
            }
        }

        // These run after the adapter, recycler and observers are set up.
        viewModel.requestStartData()

        viewModel.showRatingDialog()
    }

    internal fun onMarketAggregatorHorizontallyScrolled(xValue: Int) {
        // The sign of the horizontal offset sets the direction. For example, 12 gives Left, -5
        // gives Right and 0 gives Idle.
        when {
            xValue > 0 -> HorizontalScrollDirection.Left
            xValue < 0 -> HorizontalScrollDirection.Right
            else -> HorizontalScrollDirection.Idle
        }.let(viewModel::emitSwipeEvent)
    }

    internal fun onMarketAggregatorItemClick(subCategory: ContentSubCategory) {
        viewModel.trackMarketAggregatorItemTap(subCategory)
    }

    internal fun onMarketAggregatorView() {
        viewModel.trackMarketAggregatorView()
    }

    internal fun onExplorationTileClicked(data: ExplorationTilesItemData) {
        viewModel.reportExplorationTileClick(data)
        binding?.let {
            // Nothing happens once the view binding is gone, although the click is still reported
            // to the view model.
            it.context().let { c ->
                ContextExt.handleUrlInternallyIfPossible(c, data.ctaUrl)
            }
        }
    }

    internal fun onExplorationTileClosed() {
        viewModel.onExplorationTileClosed()
    }

    internal fun goToAuthorProfile(id: String, postAuthorType: PostAuthorType) {
        // ORG and BIZ authors open a POI profile with the matching type and category pair,
        // NEIGHBOUR opens a user profile, and other author types do nothing.
        when (postAuthorType) {
            PostAuthorType.ORG -> navigator.goToPoiProfile(activity!!, id, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
            PostAuthorType.BIZ -> navigator.goToPoiProfile(activity!!, id, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
            PostAuthorType.NEIGHBOUR -> navigator.goToProfile(activity!!, id)
            else -> Unit
        }
    }

    internal fun goToPost(id: String) {
        navigator.goToPostDetails(activity!!, id, actionId = PostDetailAction.ViewPost)
    }

    internal fun goToCreatePlace() {
        // Appends the place-creation path to the locale-dependent business URL and opens it
        // outside the app.
        activity?.let { activity ->
            ContextExt.openUrlExternally(activity, "${getBusinessUrl(activity)}/places/create")
        }
    }

    private fun openNotificationsSettings() {
        (activity as? MainActivity)?.addController(NotificationPreferencesController())
    }

    internal fun onFordererClicked() {
        // Tracking and the screen launch need an activity.
        activity?.let {
            viewModel.trackFordererBannerButtonClick()
            it.startActivity(FordererActivity.createIntent(it))
        }
        // The teaser is closed even when no activity is available.
        viewModel.closeFordererTeaser()
    }

    internal fun onFordererCloseClicked() {
        viewModel.closeFordererTeaser()
    }

    internal fun onNotificationTeaserEvent(event: NotificationsSettingsTeaser.NotificationTeaserEvents) {
        viewModel.onNotificationTeaserEvent(event)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter() {
        // Rebinds every row. The Redraw event uses this when rows must update without a list
        // change the diff adapter would detect.
        adapter.notifyDataSetChanged()
    }

    private fun startCreateContent() {
        activity?.let {
            // The same content-creator screen opens from the footer button and from the salute
            // callback.
            startActivity(ContentCreatorActivity.createIntent(it, EventLocation.HomeFeed))
        }
    }

    private fun initRecyclerView(binding: ViewHomefeedBinding) {
        binding.recycler.apply {
            // Predictive item animations are off here, and itemAnimator is cleared below, so list
            // updates apply without animation.
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            // Calls back into onLoadMore on this controller as the end of the list nears.
            addOnScrollListener(LoadMoreOnScrollListener(this@HomeFeedController))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    businessAggPosition?.let {
                        // Reports true only when more than 80 percent of that row is visible. For
                        // example, 85 gives true and 80 gives false.
                        recyclerView.triggerOnView(it) { percentage ->
                            viewModel.setBusinessAggregatorInView(percentage > 80)
                        }
                    }
                }
            })
        }

        // The header and footer go into this wrapper, which shifts the adapter's positions by one
        // as described in onAttach.
        val wrapAdapter = WrapAdapter(adapter)
        binding.recycler.adapter = wrapAdapter

        initHeaderFooter(wrapAdapter, binding.recycler)

        binding.recycler.itemAnimator = null
    }

    private fun initHeaderFooter(wrapAdapter: WrapAdapter, recycler: RecyclerView) {
        val layoutInflater = LayoutInflater.from(activity)
        // The footer holds the progress shimmer, the retry view and the call-to-action stubs.
        val footer = layoutInflater.inflate(R.layout.home_feed_footer, recycler, false)
        wrapAdapter.addFooter(footer)

        val header = layoutInflater.inflate(R.layout.header_view_empty, recycler, false)
        wrapAdapter.addHeader(header)

        progressBar = footer.findViewById(R.id.progress)
        errorView = footer.findViewById(R.id.loading_retry_view)
        // Starts hidden. The loading observer shows the retry view only for error states.
        errorView.hideAll()
        // Retry asks the view model to repeat whichever request failed.
        errorView.setRetryClickListener { viewModel.retryFailedRequest() }

        initFooter(footer)
    }

    private fun initFooter(footer: View) {
        // A ViewStub inflates only once, which works here because a new footer is inflated on each
        // view binding.
        val stub = footer.findViewById<ViewStub>(getRandomFooter())
        val inflated = stub.inflate()
        val button = inflated.findViewById<Button>(R.id.button)
        button.setOnClickListener { startCreateContent() }
    }

    private fun getRandomFooter(): Int {
        // nextInt(3) returns 0, 1 or 2, so each of the three footers is equally likely. 0 falls
        // through to stub_footer_1.
        val random = Random().nextInt(3)
        return when (random) {
            1 -> R.id.stub_footer_2
            2 -> R.id.stub_footer_3
            else -> R.id.stub_footer_1
        }
    }

    private fun scrollToTopAndExpandHeader() {
        (parentController as? HomeFeedTabsController)?.expandHeader()
        scrollToTop()
    }

    override fun scrollToTop() {
        // Position 0 is the empty WrapAdapter header, so this scrolls to the very top.
        binding?.recycler?.smoothScrollToPosition(0)
    }

    internal fun onSaluteClicked() {
        activity?.let {
            ContextCompat.startActivity(it, ContentCreatorActivity.createIntent(it, EventLocation.HomeFeed), null)
        }
    }

    internal fun onCancelClicked() {
        viewModel.onProfilePicCancelClicked()
    }

    internal fun onPictureClicked() {
        activity?.let {
            ContextCompat.startActivity(it, ProfilePictureUploadActivity.createIntent(it), null)
        }
    }

    private fun showBlockReview() {
        activity?.let {
            val intent = BlockReviewActivity.createIntent(it)
            // NEW_TASK with CLEAR_TASK empties the current task, so the block screen cannot be
            // left with Back to reach the feed. The three other block screens below use the same
            // flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(intent)
        }
    }

    private fun showBlockActionRequired() {
        activity?.let {
            val intent = BlockActionRequiredActivity.createIntent(it)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(intent)
        }
    }

    private fun showBlockedModal() {
        activity?.let {
            val intent = Intent(it, BanActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(intent)
        }
    }

    private fun showSoftBlockedModal() {
        activity?.let {
            val intent = Intent(it, CoreBlockActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(intent)
        }
    }

    private fun openUnverifiedAddressActivity() {
        activity?.let {
            it.startActivity(UnverifiedFeedActivity.createIntent(it))
            // Finishing the host removes the feed from the back stack once the other screen opens.
            it.finish()
        }
    }

    private fun openLaunchActivity() {
        activity?.let {
            it.startActivity(LaunchActivity.createIntent(it))
            it.finish()
        }
    }

    private fun showRatingDialog() {
        activity?.let {
            // The flow is set up on the current activity and gets the FirebaseInteractor.
            InAppRating(it, firebase).initReviewFlow()
        }
    }

    /**
     * Does nothing, because this screen keeps its app bar hidden.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) = Unit
}
