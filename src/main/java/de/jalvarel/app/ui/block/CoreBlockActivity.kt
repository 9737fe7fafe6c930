/*
 * Shows the soft block screen for a restricted user and acts as the view for SoftBlockPresenter.
 * The presenter is attached in onCreate and detached in onDestroy, and it calls back into
 * showSoftBlockDetails, showGoToBizLink, openUrl and goToLaunchActivity. On every resume the
 * activity asks the presenter to recheck the user status, so the screen either fills in the reason
 * and end date or leaves for the launch screen. The lateinit fields are filled in inject, so
 * inject must run before onCreate reaches the presenter.
 */
package de.jalvarel.app.ui.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem

import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ActivityCoreBlockBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider

import javax.inject.Inject

class CoreBlockActivity : ApiActivity<ActivityCoreBlockBinding>(), OnboardingComponentProvider, SoftBlockView {

    @Inject
    lateinit var presenter: SoftBlockPresenter

    @Inject
    lateinit var settings: SettingsStorage

    /**
     * Built in inject from the same authenticated component and returned by onboardingComponent();
     * reading it before inject has run throws, because it is lateinit.
     */
    private lateinit var onboardingComponent: OnboardingComponent

    override val bindingInflater: (LayoutInflater) -> ActivityCoreBlockBinding =
        ActivityCoreBlockBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
        // The module gets this activity, so the onboarding component is tied to this screen's
        // lifetime.
        onboardingComponent = authenticatedApiComponent.onboardingComponent(OnboardingModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()

        // Attached before the click listeners are set, so taps never reach a presenter without a
        // view.
        presenter.attachView(this)
        binding.contactUs.setOnClickListener {
            openUrl("https://support.example/hc")
        }

        binding.goToGewerbe.setOnClickListener {
            // The business URL goes through the presenter so it can be exchanged for an SSO link;
            // if that fails, the presenter opens the plain URL instead.
            presenter.setupUrlWithSSO(getBusinessUrl(this))
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy. Later presenter results then find no view and are
        // dropped, because the presenter only calls view?.
        presenter.detachView()
        super.onDestroy()
    }

    override fun openUrl(url: String) {
        openUrlExternally(url)
    }

    override fun showGoToBizLink(show: Boolean) {
        binding.goToGewerbe.visibleOrGone(show)
        binding.goToGewerbeSeparator.visibleOrGone(show)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_onboarding, menu)
        return true
    }

    override fun showSoftBlockDetails(blockedUntil: String?, softBlockReason: CoreBlockReason) {
        binding.blockReason.setText(getText(softBlockReason.res))
        binding.blockReason.visible()
        // A null blockedUntil hides the whole date row, yet the text is still set to null below.
        binding.blockedUntilContainer.visibleOrGone(blockedUntil != null)
        binding.until.text = blockedUntil
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu -> {
                startActivity(OnboardingOptionsActivity.createIntent(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initActionBar() {
        val actionBar = supportActionBar
        actionBar?.run {
            title = ""
            elevation = 0f
            // The title is left empty and the bar is flattened, so only the white back arrow
            // shows.
            setHomeAsUpIndicator(R.drawable.ic_arrow_white_left)
        }
    }

    override fun onboardingComponent(): OnboardingComponent {
        return onboardingComponent
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from the browser or the
        // options screen sends an unblocked user on to the launch screen.
        presenter.checkIfUserStatusChanged()
    }

    override fun goToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        // Finishing here keeps Back from returning to the block screen.
        finish()
    }

}
