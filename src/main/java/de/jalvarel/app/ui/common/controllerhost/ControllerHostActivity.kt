/*
 * Hosts one Conductor router in a single activity and picks its root screen from a string extra
 * that names the controller to build. The companion object's createIntentFor builders write that
 * name plus the screen's own extras, and getController reads the same keys back, so each key
 * string has to match on both sides. onCreate builds the root only when the router has none, while
 * onNewIntent either replaces a top controller of the same class or pushes a new one. Alongside
 * the router the activity runs a bottom bar that hands tab clicks to MainActivity, turns
 * view-model dialog events into a Compose snackbar or a pushed email verification screen, collects
 * post actions while started, and hands picked places, addresses or categories back to its caller
 * through setResult helpers.
 */
package de.jalvarel.app.ui.common.controllerhost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.R
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.business.model.toEmbeddedEventPoi
import de.jalvarel.app.business.model.toEmbeddedPlace
import de.jalvarel.app.databinding.ActivityWithRouterAndBottomBarBinding
import de.jalvarel.app.di.HasPostComponent
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.ControllerHostComponent
import de.jalvarel.app.di.components.PostComponent
import de.jalvarel.app.di.modules.ControllerHostModule
import de.jalvarel.app.themes.christmas.ChristmasFeedController
import de.jalvarel.app.themes.climate.ClimateFeedController
import de.jalvarel.app.ui.account.settings.AccountController
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.bookmarks.BookmarksMainController
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController
import de.jalvarel.app.ui.common.ControllerHost
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.topController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.core.commoncompose.snackbar.JalvarelSnackbar
import de.jalvarel.app.ui.core.commoncompose.snackbar.showBookmarkSnackbar
import de.jalvarel.app.ui.emailverification.EmailVerificationController
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController
import de.jalvarel.app.ui.eventsfeed.EventsFeedController
import de.jalvarel.app.ui.groups.overview.GroupsListController
import de.jalvarel.app.ui.groups.profile.GroupProfileController
import de.jalvarel.app.ui.hood.HoodHoodController
import de.jalvarel.app.ui.main.BottomBarListener
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController
import de.jalvarel.app.ui.ownfeed.OwnFeedMainController
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController
import de.jalvarel.app.ui.post.PostActionsHandler
import de.jalvarel.app.ui.post.StreamPostActions
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.details.PostDetailController
import de.jalvarel.app.ui.post.givethanks.CreateThanksController
import de.jalvarel.app.ui.post.info.PostInfoController
import de.jalvarel.app.ui.post.reactions.ReactionsMainController
import de.jalvarel.app.ui.privacy.PrivacySettingsController
import de.jalvarel.app.ui.profile.ProfileController
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController
import de.jalvarel.app.ui.profile.tag.TagSearchController
import de.jalvarel.app.ui.publish.SelectPostCategoryController
import de.jalvarel.app.ui.publish.event.EventPoiController
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController
import de.jalvarel.app.ui.search.multiple.MultiSearchController
import de.jalvarel.app.ui.search.post.SearchPostsController
import de.jalvarel.app.ui.search.users.SearchUsersController
import de.jalvarel.app.ui.settings.SettingsController
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import de.jalvarel.app.ui.ukraine.UkraineHelpController
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Serves three roles besides hosting: it supplies a PostComponent from its own Dagger
 * subcomponent, receives bottom bar tab clicks as a BottomBarListener, and exposes the router's
 * top controller through ControllerHost.
 */
class ControllerHostActivity : ApiActivity<ActivityWithRouterAndBottomBarBinding>(), HasPostComponent,
    BottomBarListener, ControllerHost {

    /**
     * Supplies the flow of post actions that onCreate collects while the activity is started and
     * hands to a PostActionsHandler.
     */
    @Inject
    lateinit var streamPostActions: StreamPostActions

    /**
     * Used by the bookmark snackbar's action to open the bookmarks screen.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Set by component.inject in inject(); onCreate needs it already set, because the
     * ViewModelProvider call reads it and a lateinit read before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ControllerHostViewModelFactory

    /**
     * Inflates the layout that provides controllerContainer, snackbarContainer, bottomBar and
     * bottomBarShadow, all of which the methods below reach through binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityWithRouterAndBottomBarBinding =
        ActivityWithRouterAndBottomBarBinding::inflate
    /**
     * Attached in onCreate; getTopController, pushController, onNewIntent and the back handling
     * all read it, so none of them may run before onCreate has attached it.
     */
    lateinit var router: Router

    /**
     * Built in inject() from the authenticated API component; getPostComponent derives its
     * PostComponent from it, so inject has to have run first.
     */
    private lateinit var component: ControllerHostComponent

    override fun getPostComponent(): PostComponent = component.postComponent()

    /**
     * Returns whatever controller is on top of the router's backstack, or null when the backstack
     * is empty.
     */
    override fun getTopController(): Controller? = router.topController()

    /**
     * Read once, from the intent present on first access (onCreate reads it), and cached by lazy;
     * a later intent set in onNewIntent does not change the cached value. Defaults to false when
     * the extra is missing.
     */
    private val showBottomBar by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_BOTTOM_BAR, false)
    }
    /**
     * Shared state between the Compose JalvarelSnackbar drawn in snackbarContainer and the show
     * and cancel helpers below, which act on the snackbar it currently holds.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Obtained from the activity's viewModelStore, so the same instance survives configuration
     * changes while the activity itself is recreated.
     */
    private lateinit var viewModel: ControllerHostViewModel

    /**
     * Order matters here: the view model and bottom bar are set up before the router, the router
     * is attached before any controller is built, and the bottom bar visibility is applied after
     * the snackbar and dialog observers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory supplies the injected dependencies; ViewModelProvider returns the instance
        // already stored for this activity when one exists.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ControllerHostViewModel::class.java)
        initBottomBarNavigation()
        // Clears the toolbar title, leaving any title to the hosted controllers.
        supportActionBar?.title = ""

        // Passing savedInstanceState lets Conductor restore the previous backstack after
        // recreation, in which case hasRootController is already true and the intent is not read
        // again.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        if (!router.hasRootController()) {
            // A missing or unrecognised controller name gives null, and the activity then closes
            // itself rather than showing an empty container.
            val controller = getController(this, intent)

            if (controller != null) {
                router.setRoot(RouterTransaction.with(controller))
            } else {
                finish()
            }
        }

        // The snackbar is Compose content inside a view-based layout; it draws whatever
        // snackbarHostState is currently showing.
        binding.snackbarContainer.setContent { JalvarelSnackbar(snackbarHostState) }

        // Each ControllerHostDialog the view model emits is routed to handleLiveDialogs.
        viewModel.liveDialogs.observeSingle(this) { handleLiveDialogs(it) }

        // With the extra false this hides the bar whatever isTaskRoot says, because
        // setBottomBarVisible ANDs its argument with the task-root check.
        setBottomBarVisible(showBottomBar)

        // Repeated in onNewIntent, so the check runs again for every intent delivered to this
        // instance.
        viewModel.checkUserStatus()

        // One handler is created per onCreate and reused for every action the collector below
        // receives.
        val postActionsHandler = PostActionsHandler(this)
        lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the activity reaches STARTED and
            // cancels the collection when it drops below STARTED, so post actions are handled only
            // while the activity is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                streamPostActions.postActions().collect { postActionsHandler.handleAction(it) }
            }
        }
    }

    /**
     * Dismisses the snackbar currently shown, if there is one; when none is showing
     * currentSnackbarData is null and nothing happens.
     */
    private fun cancelSnackbar() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    /**
     * Launched in lifecycleScope so the snackbar call is cancelled with the activity; the action
     * opens bookmarks with the marketplace tab first when isMarketplace is true.
     */
    private fun showBookmarkAddedSnackbar(isMarketplace: Boolean) {
        lifecycleScope.launch {
            // The same context is used both to build the snackbar and to start bookmarks from its
            // action.
            val context = binding.context()
            snackbarHostState.showBookmarkSnackbar(context) {
                navigator.goToBookmarks(context, showMarketplaceFirst = isMarketplace)
            }
        }
    }

    /**
     * Shows the verification screen as a pushed controller on the current stack, with the
     * horizontal transition used by pushController.
     */
    private fun showEmailVerificationModal(emailVerificationModalValue: EmailVerificationModalValue) {
        pushController(EmailVerificationController(emailVerificationModalValue))
    }

    /**
     * The when has no else branch, so any other ControllerHostDialog value is ignored;
     * CancelSnackbar is matched by equality, the other two by type so their payloads can be read.
     */
    private fun handleLiveDialogs(controllerHostDialog: ControllerHostDialog) {
        when {
            controllerHostDialog is ControllerHostDialog.ShowEmailVerificationModal -> {
                showEmailVerificationModal(controllerHostDialog.emailVerificationModalValue)
            }
            controllerHostDialog is ControllerHostDialog.ShowBookmarkSnackbar -> {
                showBookmarkAddedSnackbar(controllerHostDialog.isMarketplace)
            }
            controllerHostDialog == ControllerHostDialog.CancelSnackbar -> {
                cancelSnackbar()
            }
        }
    }

    /**
     * Paired with onResume so that only a resumed instance of this activity is registered to
     * display Braze in-app messages.
     */
    override fun onPause() {
        super.onPause()
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onResume() {
        super.onResume()
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    /**
     * setIntent makes later getIntent calls return the new intent, though the cached showBottomBar
     * keeps the value read from the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val controller = getController(this, intent)

        if (controller != null) {
            // Compares the class of the controller at the end of the backstack (the top) with the
            // new one; for example, a profile on top followed by a second profile intent replaces
            // it, while a settings intent is pushed on top of it.
            val lastController = router.backstack.last().controller.javaClass

            if (lastController == controller.javaClass) {
                // Replacing rather than pushing keeps repeated intents for the same screen type
                // from stacking copies of it.
                router.replaceTopController(RouterTransaction.with(controller))
            } else {
                router.pushController(
                    RouterTransaction.with(controller).pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler())
                )
            }
        } else {
            // An intent whose controller name is missing or unknown closes the whole activity,
            // including controllers already on its stack.
            finish()
        }

        // Registers the dialog observer again for this intent, then repeats the bottom bar and
        // user status steps from onCreate.
        viewModel.liveDialogs.observeSingle(this) { handleLiveDialogs(it) }

        setBottomBarVisible(showBottomBar)

        viewModel.checkUserStatus()
        // The router gets the back press first; only when it reports it did not handle it, for
        // example when nothing is left to pop, does handleOnBackPressed run.
        doOnBackPressed {
            if (!router.handleBack()) {
                handleOnBackPressed()
            }
        }
    }

    /**
     * For the toolbar home button the router's controllers get the first chance; if none consumes
     * it, it is turned into a normal back press, and true is returned in both cases so the menu
     * system stops there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (!router.onOptionsItemSelected(item)) {
                onBackPressedDispatcher.onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        this.component = authenticatedApiComponent.controllerHostComponent(ControllerHostModule())
        this.component.inject(this)
    }

    /**
     * The five items are added in the order that onTabClick maps by index, 0 for home through 4
     * for more; changing the order here requires changing that mapping too.
     */
    private fun initBottomBarNavigation() {
        binding.bottomBar.addItems(
            R.drawable.ic_logo_bottom_nav to R.string.bottom_nav_home,
            R.drawable.ic_market_bottom_nav to R.string.bottom_nav_market,
            R.drawable.ic_mail_bottom_nav to R.string.bottom_nav_pm,
            R.drawable.ic_notifications_bottom_nav to R.string.bottom_nav_notification,
            R.drawable.ic_more_bottom_nav to R.string.bottom_nav_more
        )
        binding.bottomBar.addListener(this)
        // Index 4 is the fifth item, the one paired with bottom_nav_more.
        binding.bottomBar.selectedItem = 4
    }

    /**
     * Shows or hides the bar and its shadow together; for example visible true, isTaskRoot false
     * and showBottomBar false gives false, so both are gone, while the same call with
     * showBottomBar true shows them.
     */
    override fun setBottomBarVisible(visible: Boolean) {
        val isBottomBarVisible = visible && (isTaskRoot || showBottomBar)
        binding.bottomBarShadow.visibleOrGone(isBottomBarVisible)
        binding.bottomBar.visibleOrGone(isBottomBarVisible)
    }

    /**
     * Maps the tab index to an analytics event, reports it, then opens MainActivity on the same
     * tab and finishes this host; an index outside 0 to 4 throws before anything is reported or
     * started.
     */
    override fun onTabClick(index: Int) {
        val navigationEvent = when (index) {
            0 -> NavigationEvent.HOME
            1 -> NavigationEvent.MARKETPLACE
            2 -> NavigationEvent.INBOX_SECONDARY
            3 -> NavigationEvent.NOTIFICATION_BELL
            4 -> NavigationEvent.HAMBURGER
            else -> throw IllegalArgumentException("Unidentified index")
        }
        viewModel.reportNavigationEvent(navigationEvent)
        startActivity(MainActivity.createIntent(this, index))
        finish()
    }

    /**
     * Public entry point for hosted controllers to open another screen on this router; the same
     * horizontal change handler animates both the push and the later pop.
     */
    fun pushController(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller).pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * Converts the Place to an EmbeddedPlace and then to an event POI before storing it under
     * place_data, then finishes, which delivers RESULT_OK to the activity that started this one
     * and closes every controller hosted here.
     */
    fun setResultForEventPoi(place: Place) {
        setResult(
            RESULT_OK,
            Intent().putExtra("place_data", place.toEmbeddedPlace().toEmbeddedEventPoi())
        )
        finish()
    }

    /**
     * Counterpart for a free-text address, stored under address_data instead of place_data, so the
     * caller tells the two outcomes apart by which key is present.
     */
    fun setResultForEventPoi(address: String) {
        setResult(RESULT_OK, Intent().putExtra("address_data", address))
        finish()
    }

    /**
     * Returns the chosen category as an Int under RETURN_POST_CAT_ID and closes the host.
     */
    fun setResultForPostCategory(category: Int) {
        setResult(RESULT_OK, Intent().putExtra("RETURN_POST_CAT_ID", category))
        finish()
    }

    /**
     * Holds the two halves of the intent contract: getController reads the extras and the
     * createIntentFor builders write them, using the private key and name constants plus a few
     * literal keys such as QUERY, FILTER and SORT that appear on both sides.
     */
    companion object {

        /** Builds the controller named by [EXTRA_CONTROLLER_NAME] in the intent, or null if none matches. */
        fun getController(activity: ApiActivity<*>, intent: Intent): Controller? {
            // Without a controller name there is nothing to build; both onCreate and onNewIntent
            // finish the activity on this null.
            val name = intent.getStringExtra(EXTRA_CONTROLLER_NAME) ?: return null
            return when (name) {
                EMAIL_VERIFICATION_CONTROLLER -> {
                    // Requires EXTRA_EMAIL_VERIFICATION_VALUE to hold an
                    // EmailVerificationModalValue; otherwise this throws IllegalArgumentException
                    // instead of returning null.
                    EmailVerificationController(
                        intent.getParcelableExtra(EXTRA_EMAIL_VERIFICATION_VALUE) as? EmailVerificationModalValue
                            ?: throw IllegalArgumentException("No data passed to EmailVerificationController")
                    )
                }
                EVENT_POI_CONTROLLER -> {
                    // The address is mandatory here; createIntentForEventPoiResult sets it.
                    EventPoiController(intent.getStringExtra("EXTRA_ADDRESS")!!)
                }
                GROUPS_LIST_CONTROLLER -> {
                    // Only the query gets a default (an empty string); filter and sort are passed
                    // through and may be null.
                    GroupsListController(
                        intent.getStringExtra("QUERY") ?: "",
                        intent.getStringExtra("FILTER"),
                        intent.getStringExtra("SORT")
                    )
                }
                GROUPS_PROFILE_CONTROLLER -> {
                    GroupProfileController(
                        intent.getStringExtra("GROUP_ID")
                            ?: throw IllegalArgumentException(
                                "mandatory param GROUP_ID is unset"
                            )
                    )
                }
                // All three keys have to be present, not just non-null; a missing one is reported
                // through recordExceptionIfConsent, the activity finishes itself, and null is
                // returned, so the caller's own finish call follows.
                POI_PROFILE_CONTROLLER -> {
                    if (!intent.hasExtra(EXTRA_ID) || !intent.hasExtra(EXTRA_PLACE_TYPE) || !intent.hasExtra(EXTRA_PLACE_CATEGORY)) {
                        FirebaseCrashlytics.getInstance().recordExceptionIfConsent(
                            activity,
                            Throwable(
                                "Missing intent param (EXTRA_ID or EXTRA_PLACE_TYPE or EXTRA_PLACE_CATEGORY)"
                            )
                        )
                        activity.finish()
                        null
                    } else {
                        // createIntentForPoiProfileActivity stores EXTRA_PLACE_CATEGORY even when
                        // the category is null, so hasExtra passes and the cast below yields a
                        // null category, whereas a missing or wrong PlaceType throws
                        // IllegalStateException.
                        PoiProfileController(
                            id = intent.getStringExtra(EXTRA_ID)!!,
                            placeType = intent.getSerializableExtra(EXTRA_PLACE_TYPE) as? PlaceType
                                ?: throw IllegalStateException("Missing PlaceType"),
                            placeCategory = intent.getSerializableExtra(EXTRA_PLACE_CATEGORY) as? PlaceCategory
                        )
                    }
                }
                PARTNER_SEARCH_CONTROLLER -> {
                    PartnerSearchController()
                }
                GIVE_THANKS_CONTROLLER -> {
                    // Reads through the extras Bundle; the post value is mandatory, and IS_EDIT
                    // falls back to false when the bundle or the key is missing.
                    CreateThanksController(
                        intent.extras?.getParcelable("POST_VALUE") as? ParcelablePostForThanks
                            ?: throw IllegalStateException("No postValue passed to GiveThanksActivity"),
                        intent.extras?.getBoolean("IS_EDIT") ?: false
                    )
                }
                MULTI_SEARCH_CONTROLLER -> {
                    // The query may be null here; unlike the other search screens it gets no
                    // default.
                    MultiSearchController(
                        query = intent.getStringExtra("QUERY")
                    )
                }
                SEARCH_MARKETPLACE_CONTROLLER -> {
                    // A missing query becomes an empty string.
                    SearchMarketplaceController(
                        query = intent.getStringExtra("QUERY") ?: ""
                    )
                }
                HOOD_HOOD_CONTROLLER -> {
                    HoodHoodController()
                }
                POST_CATEGORY_CONTROLLER -> {
                    SelectPostCategoryController(
                        (intent.getParcelableExtra("EXTRA_MAIN_CAT_ID") as? ContentCategory)!!
                    )
                }
                MUTED_ENTITIES_CONTROLLER -> {
                    MutedEntitiesController()
                }
                REACTION_CONTROLLER -> {
                    // The presence of EXTRA_REPLY_ID chooses the reply-level screen;
                    // createIntentForPostReactions does not set that key, so its intents take the
                    // post-level branch, and both branches need a post id and a reaction count.
                    if (intent.hasExtra(EXTRA_REPLY_ID)) {
                        ReactionsMainController(
                            postId = intent.getStringExtra(EXTRA_POST_ID)!!,
                            replyId = intent.getStringExtra(EXTRA_REPLY_ID)!!,
                            reactionsCount = (intent.getParcelableExtra(EXTRA_REACTION_COUNT) as? ReactionsCount)!!
                        )
                    } else {
                        ReactionsMainController(
                            postId = intent.getStringExtra(EXTRA_POST_ID)!!,
                            reactionsCount = (intent.getParcelableExtra(EXTRA_REACTION_COUNT) as? ReactionsCount)!!
                        )
                    }
                }
                SETTINGS_CONTROLLER -> {
                    SettingsController()
                }
                BIZ_DIRECTORY_CONTROLLER -> {
                    BusinessDirectoryController()
                }
                PARTNER_EDIT_CONTROLLER -> {
                    // Expects a ProfileValue under EXTRA_PROFILE_VALUE and fails when it is
                    // missing.
                    PartnerEditController((intent.getParcelableExtra("EXTRA_PROFILE_VALUE") as? ProfileValue)!!)
                }
                OWN_FEED_CONTROLLER -> {
                    OwnFeedMainController()
                }
                PREMIUM_BUSINESS_FEED_CONTROLLER -> {
                    PremiumBusinessesFeedController()
                }
                RECOMMENDATIONS_LIST_CONTROLLER -> {
                    // Missing extras fall back to an empty list and an empty post id rather than
                    // failing.
                    RecommendationsListController(
                        intent.getParcelableArrayListExtra(EXTRA_EMBEDDED_VALUES)
                            ?: arrayListOf(),
                        intent.getStringExtra(EXTRA_POST_ID) ?: ""
                    )
                }
                PRIVACY_SETTINGS_CONTROLLER -> {
                    PrivacySettingsController()
                }
                POI_LIST_CONTROLLER -> {
                    // Query defaults to an empty string; filter stays null unless
                    // createIntentForFilterPoiList accepted one.
                    val query = intent.getStringExtra("QUERY") ?: ""
                    val filter = intent.getStringExtra("FILTER")
                    // tier1 holds a PlaceCategory ordinal written by the builders; the default -1
                    // matches no ordinal, so a missing value reaches the else branch and throws.
                    // For example BUSINESS.ordinal selects BusinessListController.
                    when (intent.getIntExtra("tier1", -1)) {
                        PlaceCategory.BUSINESS.ordinal -> BusinessListController(query, filter)
                        PlaceCategory.SPECIAL_PLACE.ordinal -> SpecialPlaceListController(query, filter)
                        PlaceCategory.ORGANIZATION.ordinal -> OrganizationListController(query, filter)
                        else -> throw IllegalArgumentException("Wrong input for PoiListActivity:POI_TYPE")
                    }
                }
                HOOD_NEIGHBOURS_CONTROLLER -> {
                    HoodNeighboursController()
                }
                POST_DETAILS_CONTROLLER -> {
                    // Every input here has a fallback: an empty post id, the ViewPost action, a
                    // null place, a non-public feed and a null deep link.
                    PostDetailController(
                        postId = intent.getStringExtra(EXTRA_POST_ID) ?: "",
                        actionId = intent.getParcelableExtra(EXTRA_POST_DETAIL_ACTION) as? PostDetailAction
                            ?: PostDetailAction.ViewPost,
                        embeddedPlace = intent.getParcelableExtra(EXTRA_RECOMMENDATION) as? EmbeddedPlace,
                        isPublicFeed = intent.getBooleanExtra(EXTRA_IS_PUBLIC_FEED, false),
                        deepLink = intent.getStringExtra(EXTRA_DEEP_LINK)
                    )
                }
                TAG_SEARCH_CONTROLLER -> {
                    // A missing tag throws the app's TagMissingException.
                    TagSearchController(
                        intent.getParcelableExtra(EXTRA_TAG) as? TagWithContext
                            ?: throw CustomExceptions.TagMissingException("No tag value passed to TagSearchController")
                    )
                }
                EVENT_CALENDAR_FEED_CONTROLLER -> {
                    // Both inputs are optional; the day data may be null and preselection defaults
                    // to false.
                    EventsCalendarFeedController(
                        intent.getParcelableExtra(EXTRA_EVENT_DAY_DATA) as? EventDayData,
                        intent.getBooleanExtra(EXTRA_PRESELECT_DAY, false)
                    )
                }
                USER_SEARCH_CONTROLLER -> {
                    // Unlike the post and marketplace searches, a missing query throws here
                    // instead of defaulting to an empty string.
                    SearchUsersController(
                        query = intent.getStringExtra("QUERY")
                            ?: throw CustomExceptions.QueryMissingException("Query value not passed to SearchUsersController")
                    )
                }
                EVENTS_FEED_CONTROLLER -> {
                    EventsFeedController()
                }
                PROFILE_CONTROLLER -> {
                    // The profile id is read from the literal key EXTRA_NEIGHBOR_ID, which
                    // createIntentForProfile writes.
                    ProfileController(intent.getStringExtra("EXTRA_NEIGHBOR_ID") ?: throw IllegalStateException("Inside Profile Activity without a Profile ID"))
                }
                POST_INFO_CONTROLLER -> {
                    // Post id is mandatory; the type defaults to 1 when absent, while the invite
                    // screen below defaults the same key to 2.
                    PostInfoController(
                        intent.getStringExtra(EXTRA_POST_ID)!!,
                        intent.getIntExtra(EXTRA_POST_TYPE, 1)
                    )
                }
                BOOKMARKS_CONTROLLER -> {
                    BookmarksMainController(intent.getBooleanExtra(EXTRA_SHOW_MARKETPLACE_FIRST, false))
                }
                THEMED_FEED_CONTROLLER -> {
                    // Only three themes map to a controller; any other theme, or a missing or
                    // non-FeedTheme extra that casts to null, throws with the value in the
                    // message.
                    when (val theme = intent.getParcelableExtra(EXTRA_FEED_THEME) as? FeedTheme) {
                        FeedTheme.CLIMATE_ENVIRONMENT_2021 -> ClimateFeedController()
                        FeedTheme.UKRAINE_HELP -> UkraineHelpController()
                        FeedTheme.XMAS_2023 -> ChristmasFeedController()
                        else -> throw IllegalArgumentException("Feed theme not supported. Theme = $theme")
                    }
                }
                INVITE_NEIGHBOURS_CONTROLLER -> {
                    // Shares EXTRA_POST_ID and EXTRA_POST_TYPE with the post info screen but falls
                    // back to 2 for the type.
                    InviteNeighboursController(
                        postId = intent.getStringExtra(EXTRA_POST_ID)!!,
                        postType = intent.getIntExtra(EXTRA_POST_TYPE, 2)
                    )
                }
                SEARCH_POSTS_CONTROLLER -> {
                    SearchPostsController(query = intent.getStringExtra("QUERY") ?: "")
                }
                NOTIFICATION_PREFERENCES_VALUE -> {
                    // The web view path is optional and passed on as null when absent.
                    NotificationPreferencesController(
                        urlPath = intent.getStringExtra(WEBVIEW_PATH)
                    )
                }
                ACCOUNT_CONTROLLER -> {
                    AccountController()
                }
                else -> {
                    // An unknown name gives null, which the callers treat like a missing one and
                    // finish.
                    null
                }
            }
        }

        /**
         * Extra keys shared by the builders and getController; changing a value here changes both
         * sides at once, unlike the literal keys used inline.
         */
        private const val EXTRA_CONTROLLER_NAME = "EXTRA_CONTROLLER_NAME"
        private const val EXTRA_SHOW_BOTTOM_BAR = "EXTRA_SHOW_BOTTOM_BAR"
        private const val EXTRA_POST_DETAIL_ACTION = "EXTRA_POST_DETAIL_ACTION"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_POST_TYPE = "EXTRA_POST_TYPE"
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_PLACE_CATEGORY = "EXTRA_PLACE_CATEGORY"
        private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
        private const val EXTRA_REPLY_ID = "EXTRA_REPLY_ID"
        private const val EXTRA_EMBEDDED_VALUES = "EXTRA_EMBEDDED_VALUES"
        private const val EXTRA_IS_PUBLIC_FEED = "EXTRA_IS_PUBLIC_FEED"
        private const val EXTRA_REACTION_COUNT = "EXTRA_REACTION_COUNT"
        private const val EXTRA_RECOMMENDATION = "EXTRA_RECOMMENDATION"
        private const val EXTRA_TAG = "EXTRA_TAG"
        private const val EXTRA_SHOW_MARKETPLACE_FIRST = "EXTRA_SHOW_MARKETPLACE_FIRST"
        private const val EXTRA_EVENT_DAY_DATA = "EXTRA_EVENT_DAY_DATA"
        private const val EXTRA_PRESELECT_DAY = "EXTRA_PRESELECT_DAY"
        private const val EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK"
        private const val EXTRA_EMAIL_VERIFICATION_VALUE = "EXTRA_EMAIL_VERIFICATION_VALUE"
        private const val EXTRA_FEED_THEME = "EXTRA_FEED_THEME"
        private const val WEBVIEW_PATH = "WEBVIEW_PATH"

        /**
         * Values stored under EXTRA_CONTROLLER_NAME; each must have a matching branch in
         * getController, or the activity finishes on launch.
         */
        private const val PARTNER_SEARCH_CONTROLLER = "PARTNER_SEARCH_CONTROLLER"
        private const val GIVE_THANKS_CONTROLLER = "GIVE_THANKS_CONTROLLER"
        private const val MULTI_SEARCH_CONTROLLER = "MULTI_SEARCH_CONTROLLER"
        private const val SEARCH_MARKETPLACE_CONTROLLER = "SEARCH_MARKETPLACE_CONTROLLER"
        private const val HOOD_HOOD_CONTROLLER = "HOOD_HOOD_CONTROLLER"
        private const val POI_PROFILE_CONTROLLER = "POI_PROFILE_CONTROLLER"
        private const val GROUPS_PROFILE_CONTROLLER = "GROUPS_PROFILE_CONTROLLER"
        private const val POST_CATEGORY_CONTROLLER = "POST_CATEGORY_CONTROLLER"
        private const val MUTED_ENTITIES_CONTROLLER = "MUTED_ENTITIES_CONTROLLER"
        private const val EMAIL_VERIFICATION_CONTROLLER = "EMAIL_VERIFICATION_CONTROLLER"
        private const val REACTION_CONTROLLER = "REACTION_CONTROLLER"
        private const val SETTINGS_CONTROLLER = "SETTINGS_CONTROLLER"
        private const val BIZ_DIRECTORY_CONTROLLER = "BIZ_DIRECTORY_CONTROLLER"
        private const val PARTNER_EDIT_CONTROLLER = "PARTNER_EDIT_CONTROLLER"
        private const val OWN_FEED_CONTROLLER = "OWN_FEED_CONTROLLER"
        private const val GROUPS_LIST_CONTROLLER = "GROUPS_LIST_CONTROLLER"
        private const val PREMIUM_BUSINESS_FEED_CONTROLLER = "PREMIUM_BUSINESS_FEED_CONTROLLER"
        private const val RECOMMENDATIONS_LIST_CONTROLLER = "RECOMMENDATIONS_LIST_CONTROLLER"
        private const val PRIVACY_SETTINGS_CONTROLLER = "PRIVACY_SETTINGS_CONTROLLER"
        private const val POI_LIST_CONTROLLER = "POI_LIST_CONTROLLER"
        private const val HOOD_NEIGHBOURS_CONTROLLER = "HOOD_NEIGHBOURS_CONTROLLER"
        private const val POST_DETAILS_CONTROLLER = "POST_DETAILS_CONTROLLER"
        private const val TAG_SEARCH_CONTROLLER = "TAG_SEARCH_CONTROLLER"
        private const val EVENT_CALENDAR_FEED_CONTROLLER = "EVENT_CALENDAR_FEED_CONTROLLER"
        private const val USER_SEARCH_CONTROLLER = "USER_SEARCH_CONTROLLER"
        private const val EVENTS_FEED_CONTROLLER = "EVENTS_FEED_CONTROLLER"
        private const val PROFILE_CONTROLLER = "PROFILE_CONTROLLER"
        private const val POST_INFO_CONTROLLER = "POST_INFO_CONTROLLER"
        private const val EVENT_POI_CONTROLLER = "EVENT_POI_CONTROLLER"
        private const val BOOKMARKS_CONTROLLER = "BOOKMARKS_CONTROLLER"
        private const val THEMED_FEED_CONTROLLER = "THEMED_FEED_CONTROLLER"
        private const val INVITE_NEIGHBOURS_CONTROLLER = "INVITE_NEIGHBOURS_CONTROLLER"
        private const val SEARCH_POSTS_CONTROLLER = "SEARCH_POSTS_CONTROLLER"
        /**
         * Used as a controller name like the others, despite its suffix.
         */
        private const val NOTIFICATION_PREFERENCES_VALUE = "NOTIFICATION_PREFERENCES_VALUE"
        private const val ACCOUNT_CONTROLLER = "ACCOUNT_CONTROLLER"

        /**
         * Each parameterless builder only sets the controller name; the target controller takes no
         * arguments.
         */
        fun createIntentForEventsFeed(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, EVENTS_FEED_CONTROLLER)

        fun createIntentForBusinessFeed(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, PREMIUM_BUSINESS_FEED_CONTROLLER)

        fun createIntentForOwnFeed(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, OWN_FEED_CONTROLLER)

        /**
         * The cast selects the Parcelable overload of putExtra, matching the getParcelableExtra
         * read in getController.
         */
        fun createIntentForThemedFeed(context: Context, feedTheme: FeedTheme) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, THEMED_FEED_CONTROLLER)
                .putExtra(EXTRA_FEED_THEME, feedTheme as Parcelable)

        /**
         * Sets no reply id, so getController builds the post-level reactions screen.
         */
        fun createIntentForPostReactions(context: Context, postId: String, reactionsCount: ReactionsCount) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, REACTION_CONTROLLER)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_REACTION_COUNT, reactionsCount)

        /**
         * EXTRA_DEEP_LINK is written even when null, while the embedded place is added only when
         * it is non-null; both read back as null when absent.
         */
        fun createIntentForPostDetails(
            context: Context,
            id: String,
            embeddedPlace: EmbeddedPlace?,
            isPublicFeed: Boolean,
            actionId: PostDetailAction,
            deepLink: String?
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POST_DETAILS_CONTROLLER)
                .putExtra(EXTRA_POST_ID, id)
                .putExtra(EXTRA_IS_PUBLIC_FEED, isPublicFeed)
                .putExtra(EXTRA_POST_DETAIL_ACTION, actionId)
                .putExtra(EXTRA_DEEP_LINK, deepLink)
                .apply { embeddedPlace?.let { putExtra(EXTRA_RECOMMENDATION, embeddedPlace) } }

        /**
         * Stores the category as its ordinal, which getController compares against PlaceCategory
         * ordinals; no query or filter is set, so the list opens unfiltered with an empty query.
         */
        fun createIntentForPoiList(context: Context, tier1: PlaceCategory) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POI_LIST_CONTROLLER)
                .putExtra("tier1", tier1.ordinal)

        fun createIntentForSearchPoiList(
            context: Context,
            tier1: PlaceCategory,
            query: String
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POI_LIST_CONTROLLER)
                .putExtra("tier1", tier1.ordinal)
                .putExtra("QUERY", query)

        /**
         * Keeps the filter only when the fromString of the category matching tier1 accepts it; for
         * example ORGANIZATION with a filter that only BusinessCategory recognises fails every
         * clause and falls back to the unfiltered list.
         */
        fun createIntentForFilterPoiList(context: Context, tier1: PlaceCategory, filter: String?): Intent {
            return if (
                (tier1 == PlaceCategory.BUSINESS && BusinessCategory.fromString(filter) != null) ||
                (tier1 == PlaceCategory.ORGANIZATION && OrganizationCategory.fromString(filter) != null) ||
                (tier1 == PlaceCategory.SPECIAL_PLACE && SpecialPlaceCategory.fromString(filter) != null)
            ) {
                Intent(context, ControllerHostActivity::class.java)
                    .putExtra(EXTRA_CONTROLLER_NAME, POI_LIST_CONTROLLER)
                    .putExtra("tier1", tier1.ordinal)
                    .putExtra("FILTER", filter)
            } else {
                createIntentForPoiList(context, tier1)
            }
        }

        fun createIntentForBusinessDirectory(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, BIZ_DIRECTORY_CONTROLLER)

        /**
         * All three keys are always written, so getController's presence check passes even when
         * placeCategory is null.
         */
        fun createIntentForPoiProfileActivity(
            context: Context,
            id: String,
            placeType: PlaceType,
            placeCategory: PlaceCategory?
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POI_PROFILE_CONTROLLER)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_PLACE_TYPE, placeType)
                .putExtra(EXTRA_PLACE_CATEGORY, placeCategory)

        /**
         * Pairs with the EXTRA_NEIGHBOR_ID read in the profile branch of getController.
         */
        fun createIntentForProfile(context: Context, profileId: String) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, PROFILE_CONTROLLER)
                .putExtra("EXTRA_NEIGHBOR_ID", profileId)

        fun createIntentForSettings(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, SETTINGS_CONTROLLER)

        fun createIntentForPrivacySettings(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, PRIVACY_SETTINGS_CONTROLLER)

        fun createIntentForAccount(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, ACCOUNT_CONTROLLER)

        fun createIntentForHoodHood(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, HOOD_HOOD_CONTROLLER)

        fun createIntentForMutedEntities(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, MUTED_ENTITIES_CONTROLLER)

        /**
         * Any of the three values may be null; getController turns a null query into an empty
         * string and passes filter and sort on unchanged.
         */
        fun createIntentForGroupsList(context: Context, query: String?, filter: String?, sort: String?) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, GROUPS_LIST_CONTROLLER)
                .putExtra("QUERY", query)
                .putExtra("FILTER", filter)
                .putExtra("SORT", sort)

        fun createIntentForGroupProfile(context: Context, groupId: String) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, GROUPS_PROFILE_CONTROLLER)
                .putExtra("GROUP_ID", groupId)

        fun createIntentForHoodNeighbours(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, HOOD_NEIGHBOURS_CONTROLLER)

        /**
         * The list is copied into an ArrayList because the intent stores Parcelable lists only in
         * that type, matching the getParcelableArrayListExtra read.
         */
        fun createIntentForRecommendationsList(
            context: Context,
            embeddedValues: List<EmbeddedPlace>,
            postId: String
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, RECOMMENDATIONS_LIST_CONTROLLER)
                .putExtra(EXTRA_EMBEDDED_VALUES, ArrayList(embeddedValues))
                .putExtra(EXTRA_POST_ID, postId)

        /**
         * The address is mandatory on the read side.
         */
        fun createIntentForEventPoiResult(context: Context, address: String) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, EVENT_POI_CONTROLLER)
                .putExtra("EXTRA_ADDRESS", address)

        /**
         * Cast to Parcelable so the Parcelable overload of putExtra is chosen, as the reading side
         * expects.
         */
        fun createIntentForPostCategoryResult(context: Context, category: ContentCategory) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POST_CATEGORY_CONTROLLER)
                .putExtra("EXTRA_MAIN_CAT_ID", category as Parcelable)

        /**
         * Written with intent.putExtra but read back through intent.extras, which holds the same
         * keys.
         */
        fun createIntentForGiveThanks(
            context: Context,
            postValue: ParcelablePostForThanks,
            isEdit: Boolean
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, GIVE_THANKS_CONTROLLER)
                .putExtra("POST_VALUE", postValue)
                .putExtra("IS_EDIT", isEdit)

        /**
         * The post type passed here overrides the read-side default of 1.
         */
        fun createIntentForPostInfo(context: Context, postId: String, postType: Int) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, POST_INFO_CONTROLLER)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_POST_TYPE, postType)

        fun createIntentForPartnerSearch(context: Context) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, PARTNER_SEARCH_CONTROLLER)

        fun createIntentForSearchPosts(
            context: Context,
            query: String
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, SEARCH_POSTS_CONTROLLER)
                .putExtra("QUERY", query)

        fun createIntentForSearchMarketplace(
            context: Context,
            query: String
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, SEARCH_MARKETPLACE_CONTROLLER)
                .putExtra("QUERY", query)

        /**
         * The post type passed here overrides the read-side default of 2.
         */
        fun createIntentForInviteNeighbours(context: Context, postId: String, postType: Int) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, INVITE_NEIGHBOURS_CONTROLLER)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_POST_TYPE, postType)

        /**
         * The query is mandatory on the read side, where a missing value throws
         * QueryMissingException.
         */
        fun createIntentForSearchUsers(
            context: Context,
            query: String
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, USER_SEARCH_CONTROLLER)
                .putExtra("QUERY", query)

        fun createIntentForTagSearch(
            context: Context,
            tag: TagWithContext
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, TAG_SEARCH_CONTROLLER)
                .putExtra(EXTRA_TAG, tag)

        /**
         * A null query is stored as null and reaches MultiSearchController unchanged.
         */
        fun createIntentForMultiSearch(context: Context, query: String?) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, MULTI_SEARCH_CONTROLLER)
                .putExtra("QUERY", query)

        fun createIntentForEmailVerificationController(
            context: Context,
            emailVerificationModalValue: EmailVerificationModalValue
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, EMAIL_VERIFICATION_CONTROLLER)
                .putExtra(EXTRA_EMAIL_VERIFICATION_VALUE, emailVerificationModalValue)

        /**
         * A null eventDayData is written as null and read back as null.
         */
        fun createIntentForEventCalendarFeed(
            context: Context,
            eventDayData: EventDayData?,
            preselectDay: Boolean
        ) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, EVENT_CALENDAR_FEED_CONTROLLER)
                .putExtra(EXTRA_EVENT_DAY_DATA, eventDayData)
                .putExtra(EXTRA_PRESELECT_DAY, preselectDay)

        /**
         * The path is optional and read back under WEBVIEW_PATH.
         */
        fun createIntentForNotificationPreferences(context: Context, path: String?) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, NOTIFICATION_PREFERENCES_VALUE)
                .putExtra(WEBVIEW_PATH, path)

        /**
         * The same flag the bookmark snackbar's action passes through the navigator.
         */
        fun createIntentForBookmarks(context: Context, showMarketplaceFirst: Boolean) =
            Intent(context, ControllerHostActivity::class.java)
                .putExtra(EXTRA_CONTROLLER_NAME, BOOKMARKS_CONTROLLER)
                .putExtra(EXTRA_SHOW_MARKETPLACE_FIRST, showMarketplaceFirst)

        /**
         * Adds the flag to an existing intent and returns that same intent; it has to be applied
         * before the activity starts, because showBottomBar is read once and the bar still shows
         * only when setBottomBarVisible is asked for it.
         */
        fun showBottomBar(intent: Intent, show: Boolean) = intent.apply { putExtra(EXTRA_SHOW_BOTTOM_BAR, show) }
    }
}
