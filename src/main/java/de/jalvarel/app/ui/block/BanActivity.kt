/*
 * Shows the ban screen as a BanController hosted in a Conductor router, with an injected
 * BanPresenter that uses this activity as its BanView. The presenter is attached in onCreate and
 * detached in onDestroy. Each onResume asks it to recheck the user status. Back presses and the up
 * button go to the router first.
 */
package de.jalvarel.app.ui.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ActivityBlockBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider
import javax.inject.Inject

class BanActivity : ApiActivity<ActivityBlockBinding>(), OnboardingComponentProvider, BanView {

    private lateinit var router: Router

    @Inject
    lateinit var presenter: BanPresenter

    @Inject
    lateinit var settings: SettingsStorage

    private lateinit var onboardingComponent: OnboardingComponent

    override val bindingInflater: (LayoutInflater) -> ActivityBlockBinding = ActivityBlockBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
        // Kept so that onboardingComponent() returns this same instance, built around this
        // activity, to every caller.
        onboardingComponent = authenticatedApiComponent.onboardingComponent(OnboardingModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        // After recreation the router restores its controllers from savedInstanceState. The root
        // is therefore set only on a fresh start, because setting it again would replace the
        // restored stack.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BanController()))
        }
        initActionBar()
        presenter.attachView(this)
        // The router pops its own controllers first. Default back handling runs only when the
        // router has nothing left to pop.
        doOnBackPressed { if (!router.handleBack()) handleOnBackPressed() }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_onboarding, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts as back inside the router and falls back to default handling once
            // the router cannot pop.
            android.R.id.home -> if (router.handleBack()) true else super.onOptionsItemSelected(item)
            R.id.menu -> true.also { startActivity(OnboardingOptionsActivity.createIntent(this)) }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            title = ""
            elevation = 0f
            setHomeAsUpIndicator(R.drawable.ic_arrow_white_left)
        }
    }

    override fun onboardingComponent() = onboardingComponent

    override fun onResume() {
        super.onResume()

        // Rechecked on every return to the foreground, so a status change made elsewhere moves the
        // user off this screen.
        presenter.checkIfUserStatusChanged()
    }

    override fun goToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        // Finishing removes this screen from the back stack, so pressing back from LaunchActivity
        // does not return here.
        finish()
    }
}
