/*
 * FAQ screen. It injects its dependencies, records a non-fatal exception when injection is
 * impossible, and then fills its text views from string resources. Several of these strings are
 * parsed as HTML through fromHtml, and some receive a fixed name as a format argument.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ControllerFordererFaqBinding
import de.jalvarel.app.di.modules.FordererModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.fromHtml
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

class FordererFaqFragment : FordererFragment<ControllerFordererFaqBinding>() {
    @Inject
    lateinit var settings: SettingsStorage

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ControllerFordererFaqBinding {
        return ControllerFordererFaqBinding.inflate(layoutInflater, container, false)
    }

    override fun getFragmentTitle(): Int {
        return R.string.forderer_faq_action_bar_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ApiActivity<*>)?.authenticatedApiComponent?.fordererComponent(FordererModule())?.let {
            it.inject(this)
        } ?: run {
            // This runs when the activity is not an ApiActivity or the component chain yields
            // null. The exception is recorded only subject to the consent check in
            // recordExceptionIfConsent.
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(activity,
                Throwable("Failed to inject component in FordererFaqController"))
        }

        binding.textPlatformFinanceDescription.text = fromHtml(binding.context().getString(R.string.forderer_faq_platform_finance_description))

        // The title takes the format argument as plain text, without HTML parsing.
        binding.textWhatTitle.text = binding.context().getString(
            R.string.forderer_faq_what_section_title,
            "neighborhood.example"
        )
        binding.textWhatDescription.text = fromHtml(binding.context().getString(
            R.string.forderer_faq_what_section_description,
            "neighborhood.example"
        ))

        // replaceFirstChar capitalises only the first character, for example
        // "neighborhood.example" becomes "Neighborhood.example".
        binding.textWhereDescription.text = fromHtml(binding.context().getString(
            R.string.forderer_faq_where_section_description,
            "neighborhood.example".replaceFirstChar { it.uppercase() }
        ))
    }
}
