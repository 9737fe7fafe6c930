/*
 * Shows the onboarding options screen: a vertical menu of numbered rows that open the feed, the
 * account screen, legal pages, support, or a logout prompt. Dagger supplies the logout interactor
 * and a web-view availability check through the authenticated API component. onCreate builds the
 * action bar and the rows. Each row reports its numeric id back to onClickMenuItem, which maps the
 * id to an action. Logout needs a confirmation in a dialog first, and then replaces the whole task
 * with the welcome screen.
 */
package de.jalvarel.app.ui.onboarding.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import de.jalvarel.app.R
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.databinding.ActivityOnboardingOptionsBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.account.AccountActivity
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.views.MenuItemView
import de.jalvarel.app.ui.common.views.MenuItemView.Companion.createMenuItem
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.info.JalvarelImprintActivity
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity
import de.jalvarel.app.ui.info.JalvarelTermsActivity
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity
import de.jalvarel.app.ui.welcome.WelcomeActivity

import javax.inject.Inject

class OnboardingOptionsActivity : ApiActivity<ActivityOnboardingOptionsBinding>(),
    MenuItemView.MenuItemViewClickListener {
    @Inject
    lateinit var interactor: LogoutInteractor
    @Inject
    lateinit var webViewAvailability: WebViewAvailability
    override val bindingInflater: (LayoutInflater) -> ActivityOnboardingOptionsBinding =
        ActivityOnboardingOptionsBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // The safe call means injection runs only when onboardingComponent returns a non-null
        // component.
        authenticatedApiComponent.onboardingComponent(OnboardingModule(this))?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActionBar()
        initMenu()
    }

    private fun initMenu() {
        // The second argument is the id that onClickMenuItem switches on, not the row's position:
        // id 5 is shown first and id 0 third. A new row needs a matching branch in
        // onClickMenuItem.
        MenuItemView.createMenuItem(binding.layoutMenu, 5, R.string.onboarding_options_menu_start, listener = this)
        MenuItemView.createMenuItem(binding.layoutMenu, 6, R.string.your_account, listener = this)
        MenuItemView.createMenuItem(binding.layoutMenu, 0, R.string.onboarding_options_menu_rules, listener = this)
        MenuItemView.createMenuItem(binding.layoutMenu, 1, R.string.onboarding_options_menu_data, listener = this)
        MenuItemView.createMenuItem(binding.layoutMenu, 2, R.string.onboarding_options_menu_impressum, listener = this)
        MenuItemView.createMenuItem(binding.layoutMenu, 3, R.string.onboarding_options_menu_contact, listener = this)
        // The logout row is added last, so it closes the list with a bottom divider and shows no
        // arrow.
        MenuItemView.createMenuItem(binding.layoutMenu, 4, R.string.onboarding_options_menu_logout, listener = this)
            .setBottomLineVisible(true)
            .setArrowVisible(false)
    }

    override fun onClickMenuItem(itemId: Int) {
        // Ids 0 to 2 open an in-app screen only when webViewAvailability.isAvailable is true, and
        // otherwise hand the URL to an external app. Id 3 always goes external. An id with no
        // branch does nothing.
        when (itemId) {
            0 -> if (webViewAvailability.isAvailable) startActivity(JalvarelTermsActivity.getIntent(this))
            else ContextExt.openUrlExternally(this, "https://app.example/terms")
            1 -> if (webViewAvailability.isAvailable) startActivity(JalvarelPrivacyPolicyActivity.getIntent(this))
            else ContextExt.openUrlExternally(this, "https://app.example/privacy")
            2 -> if (webViewAvailability.isAvailable) startActivity(JalvarelImprintActivity.getIntent(this))
            else ContextExt.openUrlExternally(this, "https://app.example/imprint")
            3 -> ContextExt.openUrlExternally(this, "https://support.example/hc")
            4 -> askToLogout()
            5 -> UnverifiedFeedActivity.createIntent(this).apply {
                // CLEAR_TASK with NEW_TASK makes the feed the only activity in a new task, so back
                // from the feed does not return here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.let(::startActivity)
            6 -> AccountActivity.getIntent(this).let(::startActivity)
        }
    }

    private fun askToLogout() {
        // Logout happens only through the positive button. Cancel, back or a tap outside, which
        // cancelable(true) allows, leaves the session unchanged.
        JalvarelMaterialDialog(this)
            .show {
                title(R.string.logout)
                message(R.string.logout_content)
                positiveButton(R.string.confirm, click = { performLogout() })
                negativeButton(R.string.cancel)
                cancelable(true)
            }
    }

    private fun performLogout() {
        // Logs out before navigating, then clears the task so no authenticated screen stays on the
        // back stack, and finishes this activity.
        interactor.logout()
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun initActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is routed through the back dispatcher, so it behaves the same as a
        // back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingOptionsActivity::class.java)
        }
    }
}
