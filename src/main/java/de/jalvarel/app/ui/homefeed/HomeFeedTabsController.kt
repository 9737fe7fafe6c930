/*
 * Runs the home feed screen as a Conductor controller with a collapsing header, a floating action
 * button and a pager of child routers. When the view is bound, it observes the view model's header
 * to set the toolbar title, wires search and the button, and builds the pager with one page and no
 * visible tabs. notifyStartDataLoaded later adds the events page and shows the tabs if the view
 * model allows it. Selecting a tab expands the header and switches the button between creating a
 * post and creating an event, and each user action is reported through the view model.
 */
package de.jalvarel.app.ui.homefeed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.databinding.ViewHomefeedTabsBinding
import de.jalvarel.app.di.modules.MainModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.OnTabSelected
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.eventsfeed.EventsFeedController
import de.jalvarel.app.ui.hood.HoodHoodController
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class HomeFeedTabsController : BaseViewModelController<HomeFeedTabsViewModel, HomeFeedTabsViewModelFactory, ViewHomefeedTabsBinding> {
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var remoteConfig: RemoteConfig

  constructor(args: Bundle = Bundle()) : super(args)

  private var adapter: HomeFeedTabsAdapter? = null

  /**
   * The store comes from the hosting activity, so the view model lives as long as that activity
   * and not just this controller. It is lazy so the activity is read only on first use, and the
   * cast throws if the activity is null or not a FragmentActivity.
   */
  private val viewModelStoreHolder by lazy { (activity as FragmentActivity).viewModelStore }
  override val viewModelStore: ViewModelStore get() = viewModelStoreHolder

  init {
    // With RETAIN_DETACH the view, and with it the pager and its child routers, is kept while the
    // controller is detached.
    retainViewMode = RetainViewMode.RETAIN_DETACH
  }

  override val appBarVisibility: AppBarVisibility = AppBarVisibility.HIDDEN

  override val bindingInflater: (LayoutInflater, ViewGroup) -> ViewHomefeedTabsBinding =
    { inflater, parent -> ViewHomefeedTabsBinding.inflate(inflater, parent, false) }

  override val bottomBarVisibility: AppBarVisibility = AppBarVisibility.VISIBLE

  override val viewModelClass: Class<HomeFeedTabsViewModel> = HomeFeedTabsViewModel::class.java

  override fun onViewBound(binding: ViewHomefeedTabsBinding) {
    binding.run {
      viewModel.headerLiveData().observe(this@HomeFeedTabsController) {
        // Null header values are skipped, so the toolbar keeps whatever title it last showed.
        if (it != null) showTitle(it, binding)
      }
      homefeedHeader.homefeedToolbar.actionSearch.setOnClickListener { onClickSearch() }

      setupFabForHomeFeed(binding)
      setupViewPager(binding)
      viewModel.getHoodTitle()
    }
  }

  private fun ViewHomefeedTabsBinding.setupViewPager(binding: ViewHomefeedTabsBinding) {
    // remoteConfig is read once per view bind, so a changed value only takes effect when the view
    // is built again.
    adapter = HomeFeedTabsAdapter(this@HomeFeedTabsController, remoteConfig.useNewHome(), binding.context())
    contentContainer.adapter = adapter
    homefeedHeader.tabLayout.setupWithViewPager(contentContainer)
    homefeedHeader.tabLayout.addOnTabSelectedListener(
      OnTabSelected { tab ->
        expandHeader()
        // Index 1 is the events page, which exists only after showEvents is set. Any other
        // position gets the home button.
        if (tab.position == 1) {
          setupFabForEventsFeed(binding)
        } else {
          setupFabForHomeFeed(binding)
        }
      }
    )
    // The tab strip stays hidden until notifyStartDataLoaded reveals it.
    showTabs(false)
  }

  private fun showTabs(show: Boolean) {
    binding?.run {
      homefeedHeader.tabLayout.visibleOrGone(show)

      if (show) {
        // The listener is attached only when showing the tabs, and the null-safe lookup covers the
        // case where index 1 has no tab yet.
        homefeedHeader.tabLayout.getTabAt(1)?.view?.setOnClickListener { viewModel.reportEventsClicked() }
      }
    }
  }

  fun notifyStartDataLoaded() {
    adapter?.let {
      // Checking showEvents makes later calls do nothing, so the adapter is not notified again and
      // listeners are not added twice.
      if (viewModel.shouldShowTabs() && !it.showEvents) {
        adapter?.showEvents = true
        showTabs(true)
      }
    }
  }

  private fun ViewHomefeedTabsBinding.setupFabForHomeFeed(binding: ViewHomefeedTabsBinding) {
    fab.setOnClickListener {
      viewModel.reportOpeningCCOnHomeFeed()
      viewModel.reportNavigationEvent(NavigationEvent.CREATE_POST)
      navigator.goToCc(binding.root.context, EventLocation.HomeFeed)
    }
    fab.setImageResource(R.drawable.ic_writing)
  }

  private fun ViewHomefeedTabsBinding.setupFabForEventsFeed(binding: ViewHomefeedTabsBinding) {
    fab.setImageResource(R.drawable.ic_calendar_plus)
    fab.setOnClickListener {
      viewModel.reportNavigationEvent(NavigationEvent.CREATE_POST)
      navigator.goToCcEvent(binding.root.context, sourceLocation = EventLocation.EventsFeed)
    }
    // This report fires on every selection of the events tab, not only the first.
    viewModel.reportEventsSelected()
  }

  private fun onClickSearch() {
    activity?.let { navigator.goToMultiSearch(it) }
    viewModel.reportNavigationEvent(NavigationEvent.SEARCH)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    viewModel.reportPageView()
  }

  private fun showTitle(headerValue: HeaderValue, binding: ViewHomefeedTabsBinding) {
    resources?.run {
      if (headerValue.hoodHoodEnabled) {
        val areaRestOn = getString(R.string.and_surroundings)
        // For example, the title "Mitte" becomes "Mitte " plus the suffix. Both spans start at
        // index 5, so the space and the suffix get the secondary colour at 80% size.
        val spannableTitle = SpannableString("${headerValue.title} $areaRestOn")

        spannableTitle.setSpan(
          ForegroundColorSpan(binding.root.context.getColor(R.color.secondary2_secondary2)),
          headerValue.title.length,
          spannableTitle.length,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableTitle.setSpan(
          RelativeSizeSpan(0.8f),
          headerValue.title.length,
          spannableTitle.length,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.homefeedHeader.homefeedToolbar.textToolbar.text = spannableTitle
        // The title reacts to clicks only in this branch, which opens the hood screen.
        binding.homefeedHeader.homefeedToolbar.textToolbar.setOnClickListener { clickOnTitle() }
      } else {
        binding.homefeedHeader.homefeedToolbar.textToolbar.text = headerValue.title
      }
    }
  }

  fun scrollToTop() {
    expandHeader()
    (childRouters.firstOrNull()?.backstack?.last()?.controller as? ScrollableToTop)?.scrollToTop()
  }

  fun expandHeader() {
    // The header expands with animation. The tab listener and scrollToTop call this so a collapsed
    // header becomes visible again.
    binding?.let { it.homefeedHeader?.root?.setExpanded(true, true) }
  }

  private fun clickOnTitle() {
    viewModel.reportNavigationEvent(NavigationEvent.SURROUNDINGS_HEADER)
    (activity as? MainActivity)?.addController(HoodHoodController())
  }

  override fun inject(application: App, activity: Activity) {
    application.authenticatedApiComponent.mainComponent(MainModule(activity)).inject(this)
  }

  /**
   * Left empty because this screen hides the app bar and draws its own toolbar.
   */
  override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
  }

  private class HomeFeedTabsAdapter(
    host: Controller,
    private val shouldUseNewHome: Boolean,
    private val context: Context
  ) : RouterPagerAdapter(host) {
    /**
     * The setter calls notifyDataSetChanged so the pager and the linked tab layout pick up the new
     * page count.
     */
    var showEvents: Boolean = false
      set(value) {
        field = value
        notifyDataSetChanged()
      }

    override fun configureRouter(router: Router, position: Int) {
      // A router that already has a root keeps it, so a page's controller stack survives when the
      // pager binds it again. The tag is the position as text, for example "1" for events.
      if (!router.hasRootController()) {
        router.setRoot(RouterTransaction.with(createController(position)).tag(position.toString()))
      }
    }

    /**
     * One page until showEvents is true, then two. Positions line up with getPageTitle and
     * createController.
     */
    override fun getCount(): Int = if (showEvents) 2 else 1

    override fun getPageTitle(position: Int): CharSequence = when (position) {
      1 -> context.getString(R.string.home_feed_tab_events)
      else -> context.getString(R.string.home_feed_tab_all)
    }

    private fun createController(position: Int): Controller {
      return when (position) {
        1 -> EventsFeedController(true)
        else -> if (shouldUseNewHome) HomeControllerNew() else HomeFeedController()
      }
    }
  }
}
