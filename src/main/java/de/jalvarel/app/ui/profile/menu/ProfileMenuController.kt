/*
 * Hosts the app's "more" menu screen: a Conductor controller whose view is a Compose tree drawing
 * MoreDisplay from a MoreScreenViewModel. The view model can only be built after the controller
 * has a context, because the factory is injected from the hosting ApiActivity at that point.
 * Clicks in the Compose UI come back as Section values, profile ids or group ids, and turn into
 * navigation here. That navigation either pushes another controller on this router with horizontal
 * transitions, starts a separate activity, or opens a link in a custom tab.
 */
package de.jalvarel.app.ui.profile.menu

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Controller.RetainViewMode
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.R
import de.jalvarel.app.design.showcase.DesignSystemShowcaseActivity
import de.jalvarel.app.themes.christmas.ChristmasFeedController
import de.jalvarel.app.themes.climate.ClimateFeedController
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.HasAccessibility
import de.jalvarel.app.ui.bookmarks.BookmarksMainController
import de.jalvarel.app.ui.common.onChangeStarted
import de.jalvarel.app.ui.common.openInCustomTab
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import de.jalvarel.app.ui.devmenu.DevMenuController
import de.jalvarel.app.ui.eventsfeed.EventsFeedController
import de.jalvarel.app.ui.forderer.FordererActivity
import de.jalvarel.app.ui.groups.overview.GroupsListController
import de.jalvarel.app.ui.groups.profile.GroupProfileController
import de.jalvarel.app.ui.hood.HoodHoodController
import de.jalvarel.app.ui.info.JalvarelInfoMenuController
import de.jalvarel.app.ui.invitations.InvitationsActivity
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController
import de.jalvarel.app.ui.ownfeed.OwnFeedMainController
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController
import de.jalvarel.app.ui.poi.list.OrganizationListController
import de.jalvarel.app.ui.profile.ProfileController
import de.jalvarel.app.ui.profile.menu.MoreScreenUiModel.Section
import de.jalvarel.app.ui.profile.menu.MoreScreenUiModel.Section.*
import de.jalvarel.app.ui.settings.SettingsController
import de.jalvarel.app.ui.ukraine.UkraineHelpController
import javax.inject.Inject

/**
 * Menu controller that also supplies the up-button description through HasAccessibility.
 */
class ProfileMenuController : Controller(), HasAccessibility {

    init {
        // RELEASE_DETACH drops the view when the controller detaches, so the ComposeView is
        // rebuilt by onCreateView on each reattach.
        retainViewMode = RetainViewMode.RELEASE_DETACH
    }

    /**
     * Filled by inject() in onContextAvailable and then read by moreScreenViewModel(), so it must
     * be set before the view model is created.
     */
    @Inject
    lateinit var moreScreenViewModelFactory: MoreScreenViewModelFactory

    /**
     * Assigned in onContextAvailable. Reading it before a context is available throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MoreScreenViewModel

    /**
     * The context is cast both to ApiActivity and to FragmentActivity, so this controller only
     * works in a host that is both.
     */
    override fun onContextAvailable(context: Context) {
        (context as ApiActivity<*>).authenticatedApiComponent.inject(this)
        // Injection on the line above must come first, because the factory used here is only set
        // by it.
        viewModel = (context as FragmentActivity).moreScreenViewModel()
        super.onContextAvailable(context)
    }

    /**
     * The view model is read inside setContent, so onContextAvailable must already have run when
     * the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return container.context.let { ctx ->
            ComposeView(ctx).apply {
                setContent {
                    JalvarelTheme {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colors.background,
                        ) {
                            // Both onSectionClicked and onMenuItemClick go to handleItemClick, so
                            // list sections and menu items share one Section-to-destination
                            // mapping.
                            MoreDisplay(
                                viewModel = viewModel,
                                onSectionClicked = { handleItemClick(it) },
                                onProfileClicked = { profileId ->
                                    ProfileController(profileId).apply {
                                        // Setting this controller as target lets the pushed
                                        // ProfileController refer back to the menu that opened it.
                                        targetController = this@ProfileMenuController
                                    }.let(::pushController)
                                },
                                onGroupItemClick = { groupId ->
                                    pushController(GroupProfileController(groupId))
                                },
                                onMenuItemClick = ::handleItemClick,
                                onOnboardingLinkClick = { context.openInCustomTab("https://usabi.li/do/b0cdb4c3b0ae/574d") },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This runs on every attach, not only on first creation, so a page view may be reported
        // again when the screen returns to the top.
        viewModel.reportPageView()
    }

    /**
     * The ViewModelProvider is keyed to the activity's store, so repeated calls while that
     * activity lives return the same instance. The factory is only used on the first call.
     */
    private fun FragmentActivity.moreScreenViewModel(): MoreScreenViewModel =
        ViewModelProvider(this, moreScreenViewModelFactory).get(MoreScreenViewModel::class.java)

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Passes HIDDEN and VISIBLE with the change type to the shared onChangeStarted helper from
        // ui.common.
        onChangeStarted(AppBarVisibility.HIDDEN, AppBarVisibility.VISIBLE, changeType)
    }

    private fun handleItemClick(section: Section) {
        // Without an attached activity the click is ignored, because several branches need it to
        // start intents or open custom tabs.
        val activity = activity ?: return

        when (section) {
            // Some destinations are reachable from more than one section. GROUPS and YOUR_GROUPS
            // both push GroupsListController, and YOUR_SURROUNDINGS and YOUR_NEIGHBOURHOOD both go
            // through goToYourSurroundings().
            YOUR_POSTS -> pushController(OwnFeedMainController())
            YOUR_BOOKMARKS -> pushController(BookmarksMainController())
            UKRAINE -> pushController(UkraineHelpController())
            CHRISTMAS -> pushController(ChristmasFeedController())
            CLIMATE -> pushController(ClimateFeedController())
            EVENTS -> goToEventsFeed()
            GROUPS -> pushController(GroupsListController())
            FORDERER -> goToSupporters(activity)
            NEIGHBOURS -> pushController(HoodNeighboursController())
            YOUR_SURROUNDINGS -> goToYourSurroundings()
            INVITE_NEIGHBOURS -> goToInviteNeighbours(activity)
            YOUR_SETTINGS -> pushController(SettingsController())
            HELP -> {
                activity.openInCustomTab("https://help-center.example/hc")
            }
            ABOUT -> pushController(JalvarelInfoMenuController())
            LOGOUT -> {
                // This branch only starts LaunchActivity and, on MainActivity, finishes the
                // current screen. No other work happens here.
                openLaunchActivity()
            }
            DEV_MENU -> pushController(DevMenuController())
            DESIGN_SHOWCASE -> {
                this@ProfileMenuController.activity?.apply { startActivity(DesignSystemShowcaseActivity.create(activity)) }
            }
            ORGS -> pushController(OrganizationListController())
            LOCAL_BIZ -> pushController(BusinessDirectoryController())
            YOUR_GROUPS -> pushController(GroupsListController())
            YOUR_NEIGHBOURHOOD -> goToYourSurroundings()
            RATE_MENU -> activity.openInCustomTab("https://usabi.li/do/b0cdb4c3b0ae/574d")
        }
    }

    private fun goToYourSurroundings() {
        pushController(HoodHoodController())
    }

    private fun goToEventsFeed() {
        // The click is reported before the push, so it is recorded even if navigation does not
        // complete.
        viewModel.reportEventsClicked()
        pushController(EventsFeedController())
    }

    private fun goToInviteNeighbours(context: Activity) {
        // The intent is built from the activity passed in, but it is started on the controller's
        // current activity. It does nothing if that activity is null.
        activity?.apply { startActivity(InvitationsActivity.createIntent(context)) }
    }
    private fun goToSupporters(context: Activity) {
        activity?.apply { startActivity(FordererActivity.createIntent(context)) }
    }

    private fun openLaunchActivity() {
        activity?.apply {
            startActivity(LaunchActivity.createIntent(this))
            // Only MainActivity is finished. Any other host activity stays on the back stack below
            // LaunchActivity.
            if (this is MainActivity) {
                finish()
            }
        }
    }

    /**
     * The same HorizontalChangeHandler type is used for push and pop, so going back plays the same
     * kind of transition as opening the screen.
     */
    private fun pushController(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler()),
        )
    }

    /**
     * Returns null while the controller has no activity, because the string cannot be resolved
     * without one.
     */
    override fun getSupportActionBarUpDescription(): String? = activity?.getString(R.string.menu)
}
