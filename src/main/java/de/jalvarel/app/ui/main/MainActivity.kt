/*
 * Runs the main screen: a five-item bottom bar over a Conductor router whose backstack holds the
 * tab root controllers (those whose isPrimary is true) plus any screens pushed on top. Tab
 * switches from bottom-bar clicks, the "Tab" intent extra, back presses and restored state all go
 * through changeTab, which either reacts to a repeated click or rebuilds the backstack so the
 * chosen tab's root is last. MainViewModel's state flow drives badges, and its event flow drives
 * snackbars, email verification, the notification permission request and the exit to
 * LaunchActivity. Braze deep links go to the view model first, and in-app messages are shown only
 * while the activity is resumed.
 */
package de.jalvarel.app.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.databinding.ActivityMainBinding
import de.jalvarel.app.di.HasPostComponent
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.MainComponent
import de.jalvarel.app.di.components.PostComponent
import de.jalvarel.app.di.modules.MainModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.ControllerHost
import de.jalvarel.app.ui.common.buildOnChangeCompletedListener
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.topController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.core.commoncompose.snackbar.JalvarelSnackbar
import de.jalvarel.app.ui.core.commoncompose.snackbar.showBookmarkSnackbar
import de.jalvarel.app.ui.emailverification.EmailVerificationController
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModel
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory
import de.jalvarel.app.ui.post.PostActionsHandler
import de.jalvarel.app.ui.post.StreamPostActions
import de.jalvarel.app.ui.privateconversation.menu.NewPrivateMessagesEvent
import de.jalvarel.app.ui.privateconversation.menu.PmListController
import de.jalvarel.app.ui.profile.menu.ProfileMenuController
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import de.jalvarel.app.ui.updates.Updater
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class MainActivity : ApiActivity<ActivityMainBinding>(), HasPostComponent, BottomBarListener, ControllerHost {

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    private lateinit var router: Router
    /**
     * Set in inject and later used by getPostComponent, so post components only exist after
     * injection has run.
     */
    private lateinit var component: MainComponent

    @Inject
    lateinit var updater: Updater

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    /**
     * A new ViewModelProvider is built on every read, but it uses this activity's store, so every
     * read returns the same MainViewModel instance.
     */
    private val mainViewModel: MainViewModel
        get() = ViewModelProvider(this, mainViewModelFactory).get(MainViewModel::class.java)

    private val notificationCenterViewModel: NotificationCenterViewModel
        get() = ViewModelProvider(this, notificationCenterViewModelFactory)
            .get(NotificationCenterViewModel::class.java)

    @Inject
    lateinit var notificationCenterViewModelFactory: NotificationCenterViewModelFactory

    @Inject
    lateinit var streamPostActions: StreamPostActions

    @Inject
    lateinit var navigator: Navigator

    /**
     * Shared between the Compose JalvarelSnackbar host set up in onCreate and the show and cancel
     * helpers below.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Not saved in the bundle, so a recreated activity checks the permission again on its first
     * resume.
     */
    private var pushNotificationsChecked = false

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // Every @Inject field below is only usable once this has run.
        component = authenticatedApiComponent.mainComponent(MainModule(this))
        component.inject(this)
    }

    override fun getTopController() = router.topController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureActionBar()
        initBottomBarNavigation()
        // Attached before any tab logic runs, because changeTab, getIndex and the change listener
        // all read the router's backstack.
        router = Conductor.attachRouter(this, binding.contentFrame, savedInstanceState)
        setupBrazeDeepLinkHandler()
        if (savedInstanceState != null) {
            // The restored backstack already holds the tab controllers and any pushed screens, so
            // it is kept as is and only the bottom bar selection is taken from its top tab root.
            val restoredTab = router.backstack.lastOrNull { it.hasPrimaryController() }?.controller
            // lastOrNull picks the topmost tab root; for example, with a restored backstack [Home,
            // Market, pushed detail], Market is found and the bar selects index 1.
            if (restoredTab != null) {
                binding.bottomBar.selectedItem = getIndex(restoredTab)
            } else {
                // No tab root survived, so the saved bar index is used; userClicked false means
                // changeTab always rebuilds the backstack here.
                changeTab(savedInstanceState.getInt(STATE_TAB_NUM), false)
            }
        } else {
            // On a fresh start an EXTRA_TAB of 0 or more opens that tab; a missing extra reads as
            // -1 and falls back to home.
            if (getTabFromIntent(intent) >= 0) {
                goToTabFromIntentExtra(intent)
            } else {
                changeTab(0, false)
            }
        }

        mainViewModel.start()
        // Keeps the bar in step with every completed router change; getIndex maps any controller
        // other than the four tab types to 4.
        router.addChangeListener(buildOnChangeCompletedListener { controller ->
            controller?.let { binding.bottomBar.selectedItem = getIndex(it) }
        })
        doOnBackPressed {
            handleBackPressed()
        }
        binding.snackbarContainer.setContent {
            JalvarelSnackbar(snackbarHostState = snackbarHostState)
        }
        lifecycleScope.launch {
            // Collects only while the activity is started and restarts collection on each new
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mainViewData.collect { state ->
                    binding.bottomBar.setBadgeCount(3, state.notificationCount)
                    // Badge positions match the order given in initBottomBarNavigation: 2 is
                    // messages, 3 is notifications, 4 is more.
                    binding.bottomBar.setBadgeCount(2, state.messagesCount)
                    binding.bottomBar.setOnboardingIndicator(4, state.showMoreOnboarding)
                }
            }
        }

        // Created once per onCreate and shared by every restart of the collection below.
        val actionsHandler = PostActionsHandler(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                streamPostActions.postActions()
                    .collect { action ->
                        actionsHandler.handleAction(action)
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mainEvents
                    .collect { event ->
                        when (event) {
                            is MainEvent.UserNotEmailVerified -> {
                                showEmailVerificationController(event.modalValue)
                            }

                            MainEvent.NotificationCountMismatch -> {
                                // The count in the view model disagrees with the notification
                                // list, so that list is told to reload.
                                sendRefreshEventToNotifications()
                            }

                            MainEvent.UserStatusNotMain -> {
                                goToLaunchActivity()
                            }

                            MainEvent.NewMessages -> {
                                // Lets screens listening on the UI event bus know new private
                                // messages arrived.
                                RxUiEventBus.get(this@MainActivity)
                                    .emit(NewPrivateMessagesEvent::class.java, NewPrivateMessagesEvent)
                            }

                            is MainEvent.BookmarkAdded -> {
                                showBookmarkAddedSnackbar(event.isMarketplace)
                            }

                            MainEvent.BookmarkRemoved -> {
                                cancelSnackbar()
                            }

                            MainEvent.RequestPushNotificationPermission -> {
                                // POST_NOTIFICATIONS only exists from API 33; the answer arrives
                                // in the requestPermissionLauncher callback.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    requestPermissionLauncher.launch(
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }

    private fun cancelSnackbar() {
        // Does nothing when no snackbar is showing.
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    private fun showBookmarkAddedSnackbar(isMarketplace: Boolean) {
        // Run in lifecycleScope so the call may suspend and ends with the activity; the lambda
        // reports the click and opens bookmarks, listing marketplace first when the bookmark was
        // added there.
        lifecycleScope.launch {
            val context = binding.context()
            snackbarHostState.showBookmarkSnackbar(context) {
                mainViewModel.reportClick(ClickEvent.BOOKMARK_TOAST_BUTTON)
                navigator.goToBookmarks(context = context, showMarketplaceFirst = isMarketplace)
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        // Replaced before goToTabFromIntentExtra runs, because getMarketplaceCategory and
        // getMarketplaceFreeOnly read the activity's current intent, not the argument.
        setIntent(intent)
        super.onNewIntent(intent)
        goToTabFromIntentExtra(intent)
    }

    /**
     * Used by onCreate and onNewIntent; a tab of -1 (no extra) leaves the current tab alone, and
     * any other value rebuilds the backstack.
     */
    private fun goToTabFromIntentExtra(intent: Intent) {
        val tabNum = getTabFromIntent(intent)
        if (getTabFromIntent(intent) >= 0) {
            changeTab(tabNum, false)
        }
    }

    private fun setupBrazeDeepLinkHandler() {
        // Installs a process-wide handler; the view model gets each URI first and Braze's default
        // handling runs only when it returns false. onDestroy clears it again.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(object : BrazeDeeplinkHandler() {
            override fun gotoUri(context: Context, uriAction: UriAction) {
                if (!mainViewModel.handleBrazeAction(uriAction.uri.toString())) {
                    super.gotoUri(context, uriAction)
                }
            }
        })
    }

    /**
     * Returns -1 both when the extra is missing and when there is no intent.
     */
    private fun getTabFromIntent(intent: Intent?) = intent?.getIntExtra(EXTRA_TAB, -1) ?: -1

    private fun getMarketplaceCategory(): String {
        // An empty string when the extra is absent.
        return intent?.getStringExtra(EXTRA_MARKETPLACE_CATEGORY) ?: ""
    }

    private fun getMarketplaceFreeOnly(): Boolean {
        return intent?.getBooleanExtra(EXTRA_MARKETPLACE_FREE, false) ?: false
    }

    override fun setBottomBarVisible(visible: Boolean) {
        binding.bottomBar.visibleOrGone(visible)
        binding.bottomBarShadow.visibleOrGone(visible)
    }

    private fun initBottomBarNavigation() {
        // The order here fixes the indices 0 to 4 used by getIndex, tag, transaction and the badge
        // calls.
        binding.bottomBar.addItems(
            R.drawable.ic_logo_bottom_nav to R.string.bottom_nav_home,
            R.drawable.ic_market_bottom_nav to R.string.bottom_nav_market,
            R.drawable.ic_mail_bottom_nav to R.string.bottom_nav_pm,
            R.drawable.ic_notifications_bottom_nav to R.string.bottom_nav_notification,
            R.drawable.ic_more_bottom_nav to R.string.bottom_nav_more
        )
        binding.bottomBar.addListener(this)
        binding.bottomBar.selectedItem = 0
    }

    private fun configureActionBar() {
        supportActionBar?.hide()
    }

    override fun getPostComponent() = component.postComponent()

    override fun onDestroy() {
        updater.dispose()
        // Clears the global Braze handler so it stops reaching into this activity once it is gone.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data and updates are refreshed each time the user returns.
        mainViewModel.syncData()
        updater.checkForUpdates(true) {}
        // Paired with the unregister in onPause, so in-app messages only attach while this
        // activity is in front.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        checkPushNotificationPermission()
    }

    private fun checkPushNotificationPermission() {
        // At most once per activity instance and only on API 33 or higher; the view model is asked
        // only when the permission is not yet granted.
        if (!pushNotificationsChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationsChecked = true
            if (!ContextExt.isNotificationPermissionGranted(this)) {
                mainViewModel.checkPushNotificationPermission()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updater.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleBackPressed() {
        // On a pushed screen the router (and its controllers) handle back first, and the top entry
        // is popped if they do not. On a tab root, any tab other than home switches to home; on
        // home the activity finishes.
        if (onNonPrimaryController()) {
            if (!router.handleBack()) {
                router.popCurrentController()
            }
        } else {
            val currentIndex = getCurrentIndex()
            // A null index means the router has no top controller, which is also sent to home
            // rather than finishing.
            if (currentIndex == null || currentIndex != 0) {
                changeTab(0, false)
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button goes to the router first and otherwise acts like a system
            // back press.
            if (router.onOptionsItemSelected(item).not()) {
                onBackPressedDispatcher.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onNonPrimaryController(): Boolean {
        // A single entry never counts as pushed, even when it is not a tab root, so back then goes
        // through the tab branch.
        if (router.backstackSize > 1) {
            val last = router.backstack[router.backstackSize - 1]
            return last.hasPrimaryController().not()
        }
        return false
    }

    /**
     * Maps a controller to its bar index; ProfileMenuController and every pushed screen fall into
     * the else branch and give 4.
     */
    private fun getIndex(controller: Controller) = when {
        controller is HomeFeedTabsController -> 0
        controller is MarketplaceFeedController -> 1
        controller is PmListController -> 2
        controller is NotificationCenterController -> 3
        else -> 4
    }

    private fun getCurrentIndex(): Int? {
        // Uses the top of the stack, which may be a pushed screen rather than a tab root.
        val currentController = router.topController()
        return if (currentController != null) {
            getIndex(currentController)
        } else {
            null
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate only when the restored backstack has no tab root.
        outState.putInt(STATE_TAB_NUM, binding.bottomBar.selectedItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * Pushes a non-tab screen with horizontal slides both ways; setCurrentController drops such
     * screens on the next tab rebuild.
     */
    fun addController(controller: Controller) {
        val transaction = RouterTransaction
            .with(controller)
            .pushChangeHandler(HorizontalChangeHandler())
            .popChangeHandler(HorizontalChangeHandler())
        router.pushController(transaction)
    }

    /**
     * Gives the router tag for a bar index; any index outside 0 to 4 throws.
     */
    fun tag(index: Int): String {
        return when (index) {
            0 -> FRAGMENT_HOME
            1 -> FRAGMENT_MARKETPLACE
            2 -> FRAGMENT_PM
            3 -> FRAGMENT_NOTIFICATIONS
            4 -> FRAGMENT_PROFILE
            else -> throw IllegalArgumentException("invalid index: $index")
        }
    }

    /**
     * Builds a fresh tab root for the index. The marketplace branch reads the deep-link extras and
     * then removes them, so a later rebuild does not apply the same filter again.
     */
    private fun transaction(index: Int): RouterTransaction {
        return when (index) {
            0 -> RouterTransaction.with(HomeFeedTabsController())
                .tag(tag(index))

            1 -> RouterTransaction.with(
                MarketplaceFeedController(
                    getMarketplaceCategory(),
                    getMarketplaceFreeOnly()
                )
            )
                .tag(tag(index))
                .also { removeMarketplaceDeeplinkExtra() }

            2 -> RouterTransaction.with(PmListController())
                .tag(tag(index))

            3 -> RouterTransaction.with(NotificationCenterController())
                .tag(tag(index))

            4 -> RouterTransaction.with(ProfileMenuController())
                .tag(tag(index))

            else -> throw IllegalArgumentException("invalid index: $index")
        }
    }

    private fun setCurrentController(index: Int) {
        val tag = tag(index)
        // Keeps the other tab roots in their current order and drops every pushed screen.
        val controllers = router.backstack.filter {
            it.hasPrimaryController() && (it.tag() != tag)
        }.toMutableList()
        // Marketplace deep-link extras force a fresh marketplace controller; otherwise the
        // existing root with this tag is reused, or a new one is built if none exists.
        val newController =
            if (tag == FRAGMENT_MARKETPLACE && hasMarketplaceDeepLinkExtras()) {
                RouterTransaction.with(MarketplaceFeedController(getMarketplaceCategory(), getMarketplaceFreeOnly()))
                    .tag(tag(index))
                    .also { removeMarketplaceDeeplinkExtra() }
            } else {
                router.backstack.find { it.tag() == tag } ?: transaction(index)
            }

        controllers.add(newController)
        // The selected root goes last, so it is on top. For example, with [Home, Market, detail]
        // and index 0, the result is [Market, Home] and the detail screen is discarded.
        router.setBackstack(controllers, FadeChangeHandler())
        // Opening messages or notifications tells listeners on the UI event bus, and the
        // notifications tab also clears its count.
        when (index) {
            2 -> {
                RxUiEventBus.get(this)
                    .emit(BottomNavigationEvent::class.java, BottomNavigationEvent.PrivateMessage)
            }
            3 -> {
                mainViewModel.clearNotificationCount()
                RxUiEventBus.get(this)
                    .emit(BottomNavigationEvent::class.java, BottomNavigationEvent.Notifications)
            }
        }
    }

    /**
     * isPrimary decides which entries count as tab roots throughout this class.
     */
    private fun RouterTransaction.hasPrimaryController() = controller.isPrimary()

    override fun onTabClick(index: Int) {
        // Reports the tap to the view model before switching, with userClicked true so a repeated
        // tap counts as a reselect.
        mainViewModel.onTabClick(index)
        changeTab(index, true)
    }

    private fun changeTab(tabIndex: Int, userClicked: Boolean) {
        val currentIndex = getCurrentIndex()
        // Only a user tap on the already shown tab counts as a reselect; programmatic calls with
        // the same index still rebuild the backstack.
        if (currentIndex != null && currentIndex == tabIndex &&
            !router.backstack.isEmpty() &&
            userClicked
        ) {
            if (getCurrentIndex() == tabIndex) {
                clickedOnSameTab(tabIndex)
            }
        } else {
            setCurrentController(tabIndex)
        }
    }

    private fun clickedOnSameTab(tabIndex: Int) {
        // A reselect scrolls home or marketplace to the top and rebuilds tab 4, which also clears
        // pushed screens, since they map to 4 as well; reselecting tabs 2 and 3 does nothing.
        when (tabIndex) {
            0 -> {
                (router.getControllerWithTag(tag(0)) as? HomeFeedTabsController)
                    ?.scrollToTop()
            }

            1 -> {
                (router.getControllerWithTag(tag(1)) as? MarketplaceFeedController)
                    ?.scrollToTop()
            }
            4 -> setCurrentController(tabIndex)
            else -> {
            }
        }
    }

    private fun removeMarketplaceDeeplinkExtra() {
        // Removing both extras makes hasMarketplaceDeepLinkExtras false again for later tab
        // switches.
        intent?.removeExtra(EXTRA_MARKETPLACE_CATEGORY)
        intent?.removeExtra(EXTRA_MARKETPLACE_FREE)
    }

    private fun hasMarketplaceDeepLinkExtras() =
        intent?.hasExtra(EXTRA_MARKETPLACE_CATEGORY) == true || intent?.hasExtra(EXTRA_MARKETPLACE_FREE) == true

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            mainViewModel.reportNotificationPermissionAskedFor(isGranted)
        }

    companion object {
        private const val EXTRA_TAB = "Tab"
        private const val STATE_TAB_NUM = "STATE_TAB_NUM"
        private const val FRAGMENT_HOME = "FRAGMENT_HOME"
        private const val FRAGMENT_MARKETPLACE = "FRAGMENT_MARKETPLACE"
        private const val FRAGMENT_PM = "FRAGMENT_PM"
        private const val FRAGMENT_NOTIFICATIONS = "FRAGMENT_NOTIFICATIONS"
        private const val FRAGMENT_PROFILE = "FRAGMENT_PROFILE"
        /**
         * Public so other code can put marketplace filters into the intent that opens this
         * activity.
         */
        const val EXTRA_MARKETPLACE_CATEGORY = "MARKETPLACE_CATEGORY_QUERY"
        const val EXTRA_MARKETPLACE_FREE = "MARKETPLACE_FREE_QUERY"

        fun createIntent(context: Context) = Intent(context, MainActivity::class.java)

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing instance to the front and delivers the
         * intent to onNewIntent instead of creating a second one.
         */
        fun createIntent(context: Context, tab: Int) =
            Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_TAB, tab)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun sendRefreshEventToNotifications() {
        // Loads through the NotificationCenterViewModel scoped to this activity.
        notificationCenterViewModel.loadNew(true)
    }

    private fun goToLaunchActivity() {
        // Finishing right after starting LaunchActivity removes this screen from the task.
        startActivity(LaunchActivity.createIntent(this))
        finish()
    }

    private fun showEmailVerificationController(modalValue: EmailVerificationModalValue) {
        // Shown as a pushed screen, so a back press or the next tab switch removes it.
        addController(EmailVerificationController(modalValue))
    }
}
