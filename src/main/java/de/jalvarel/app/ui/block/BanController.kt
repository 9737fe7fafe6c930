/*
 * Shows the ban layout inside the hosting activity's router and hides the action bar's up arrow
 * while it is visible. When its contact item is tapped, it opens a fixed helpdesk page in an
 * external app.
 */
package de.jalvarel.app.ui.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.BanLayoutBinding
import de.jalvarel.app.di.components.OnboardingComponent
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.onboarding.base.OnboardingBaseController
import javax.inject.Inject

class BanController : OnboardingBaseController<BanLayoutBinding>() {

    @Inject
    lateinit var settings: SettingsStorage

    /**
     * Receives the onboarding component of the host; injected fields such as settings are set only
     * after this call.
     */
    override fun inject(component: OnboardingComponent) {
        component.inject(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater,
                                container: ViewGroup) = BanLayoutBinding.inflate(layoutInflater, container, false)

    override fun onViewBound(binding: BanLayoutBinding) {
        super.onViewBound(binding)

        binding.contextUsMenuItem.setOnClickListener { openHelpdesk() }
    }

    private fun openHelpdesk() {
        // activity is null while the controller is detached, in which case the tap does nothing.
        activity?.openUrlExternally(HELPDESK_LINK)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // Without the up arrow, the action bar gives no way to leave this screen.
        supportActionBar.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        private const val HELPDESK_LINK = "https://helpdesk.example/hc/de/requests/new?ticket_form_id=4905438161170"
    }
}
