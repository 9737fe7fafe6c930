/*
 * Shows the waiting screen for a blocked user under review and leaves it once the status changes.
 * Dependencies come from the onboarding component. The presenter is attached in onCreate and
 * detached in onDestroy. Each onResume re-checks the status, so coming back to the app can trigger
 * the jump to the launch screen. A menu button opens the onboarding options.
 */
package de.jalvarel.app.ui.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ActivityBlockReviewBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity
import javax.inject.Inject

class BlockReviewActivity :
    ApiActivity<ActivityBlockReviewBinding>(),
    BlockReviewView {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BlockReviewActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: BlockReviewPresenter

    @JvmField
    @Inject
    var settings: SettingsStorage? = null

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        // Builds the onboarding subcomponent with this activity and injects the annotated
        // presenter and settings fields.
        authenticatedApiComponent.onboardingComponent(OnboardingModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonMenu.setOnClickListener {
            startActivity(OnboardingOptionsActivity.createIntent(this))
        }
        presenter.attachView(this)
        binding.textContent.setText(getString(R.string.suspicious_wait_content))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only after first creation.
        presenter.checkIfUserStatusChanged()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun goToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityBlockReviewBinding = { inflater ->
        ActivityBlockReviewBinding.inflate(inflater)
    }
}
