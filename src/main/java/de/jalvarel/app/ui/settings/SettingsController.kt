/*
 * Shows the settings menu as a Compose screen inside a Conductor controller and sends each
 * selected menu row to its sub-screen. Dependencies are injected when the context becomes
 * available. Building the menu and reporting the screen view both read those injected fields, so
 * they depend on that step having run first. buildMenu produces the rows. handleClicks maps the
 * chosen SettingsSection to a navigation analytics event and then to a horizontally animated push
 * onto the router. The notifications row appears only when the web view is available.
 */
package de.jalvarel.app.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.account.settings.AccountController
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.HasAccessibility
import de.jalvarel.app.ui.base.JalvarelControllerLifecycleListener
import de.jalvarel.app.ui.base.lastActionBarDescription
import de.jalvarel.app.ui.core.commoncompose.redesign.components.ControllerTopAppBar
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import de.jalvarel.app.ui.hood.HoodHoodController
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController
import de.jalvarel.app.ui.privacy.PrivacySettingsController
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController
import javax.inject.Inject

/**
 * The three injected fields are filled in onContextAvailable and stay uninitialized until then.
 */
class SettingsController : Controller(), HasAccessibility {

    @Inject
    lateinit var snowplowEventsReporter: SnowplowEventsReporter

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var webViewAvailability: WebViewAvailability

    /**
     * This flag guards against adding the lifecycle listener more than once when the view is
     * created again for the same controller instance.
     */
    private var lifecycleListenerAdded = false

    /**
     * Injection runs before super so that the fields are set before any later callback reads them.
     */
    override fun onContextAvailable(context: Context) {
        (context as ApiActivity<*>).authenticatedApiComponent.settingsComponent().inject(this)
        super.onContextAvailable(context)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A screen view is reported on every attach, including when the user returns from a pushed
        // sub-screen.
        snowplowEventsReporter.trackScreenView("PROFILE_SETTINGS".lowercase())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Without this check, every new view would register one more listener that sets the top
        // bar to hidden and the bottom bar to visible.
        if (!lifecycleListenerAdded) {
            lifecycleListenerAdded = true
            addLifecycleListener(
                JalvarelControllerLifecycleListener(
                    appBarVisibility = AppBarVisibility.HIDDEN,
                    bottomBarVisibility = AppBarVisibility.VISIBLE
                )
            )
        }
        val layout = ComposeView(container.context).apply {
            setContent {
                JalvarelTheme {
                    // The menu is built inside the composition, so the web view availability check
                    // runs when the content is composed.
                    SettingsScreen(
                        menuItems = buildMenu(),
                        onClick = { handleClicks(it) }
                    ) {
                        // The top bar is passed as the trailing content slot and marked as nested,
                        // with an up-button description taken from the router.
                        this@SettingsController.ControllerTopAppBar(
                            title = R.string.your_settings,
                            navigateUpContentDescription = router.lastActionBarDescription(context),
                            isNested = true
                        )
                    }
                }
            }
        }
        return layout
    }

    @VisibleForTesting
    fun buildMenu(): List<MenuItemModel.Single<SettingsSection>> {
        val menuItems = mutableListOf<MenuItemModel.Single<SettingsSection>?>()
        menuItems += MenuItemModel.Single(
            identifier = SettingsSection.YOUR_ACCOUNT,
            title = R.string.more_menu_your_account,
            subtitle = R.string.settings_your_account_subtitle,
            icon = R.drawable.ic_account_32,
            hasEndIcon = true
        )
        if (webViewAvailability.isAvailable) {
            menuItems += MenuItemModel.Single(
                identifier = SettingsSection.NOTIFICATIONS,
                title = R.string.settings_notification_preferences_title,
                subtitle = R.string.settings_notification_preferences_description,
                icon = R.drawable.ic_bell_32,
                hasEndIcon = true
            )
        }
        menuItems += MenuItemModel.Single(
            identifier = SettingsSection.SURROUNDINGS,
            title = R.string.settings_your_surroundings_menu_item,
            subtitle = R.string.settings_surroundings_subtitle,
            icon = R.drawable.ic_pins_32,
            hasEndIcon = true
        )
        menuItems += MenuItemModel.Single(
            identifier = SettingsSection.PRIVACY,
            title = R.string.your_privacy,
            subtitle = R.string.settings_privacy_subtitle,
            icon = R.drawable.ic_lock_32,
            hasEndIcon = true
        )
        menuItems += MenuItemModel.Single(
            identifier = SettingsSection.BLOCKED,
            title = R.string.settings_muted_content_menu_item,
            subtitle = R.string.settings_blocked_subtitle,
            icon = R.drawable.ic_eye_crossed_32,
            hasEndIcon = true
        )
        return menuItems.filterNotNull()
    }

    @VisibleForTesting
    fun handleClicks(section: SettingsSection) {
        // Each branch reports the navigation first, with false and the BURGER_MENU section, and
        // then pushes the matching controller.
        when (section) {
            SettingsSection.YOUR_ACCOUNT -> {
                firebase.reportNavigation(NavigationEvent.USER_ACCOUNT, false, Section.BURGER_MENU)
                pushController(AccountController())
            }
            SettingsSection.SURROUNDINGS -> {
                firebase.reportNavigation(NavigationEvent.SURROUNDINGS, false, Section.BURGER_MENU)
                pushController(HoodHoodController())
            }
            SettingsSection.PRIVACY -> {
                firebase.reportNavigation(NavigationEvent.PRIVACY, false, Section.BURGER_MENU)
                pushController(PrivacySettingsController())
            }
            SettingsSection.BLOCKED -> {
                firebase.reportNavigation(NavigationEvent.BLOCKED_CONTENT, false, Section.BURGER_MENU)
                pushController(MutedEntitiesController())
            }
            SettingsSection.NOTIFICATIONS -> {
                firebase.reportNavigation(NavigationEvent.EMAIL_NOTIFICATIONS, false, Section.BURGER_MENU)
                pushController(NotificationPreferencesController())
            }
            else -> {} // Do nothing
        }
    }

    /**
     * The same horizontal change handler is set for push and pop, so going back slides the
     * opposite way from going forward.
     */
    private fun pushController(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * The up-button description is the settings title string, read through the activity.
     */
    override fun getSupportActionBarUpDescription(): String {
        return activity!!.getString(R.string.your_settings)
    }
}
