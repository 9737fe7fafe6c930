/*
 * Controller for the info menu with four rows: terms, privacy, data download and imprint. When the
 * view is bound, it injects its dependencies from the application's authenticated component,
 * builds the rows and shows the version text. Each tap is routed by row id. Terms, privacy and
 * imprint open their in-app WebView activities when a WebView is available, and otherwise open the
 * matching web page externally. Data download always starts its own activity.
 */
package de.jalvarel.app.ui.info

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.databinding.ControllerJalvarelInfoMenuBinding
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.views.MenuItemView

import javax.inject.Inject

class JalvarelInfoMenuController(bundle: Bundle) : BaseController<ControllerJalvarelInfoMenuBinding>(bundle),
    MenuItemView.MenuItemViewClickListener {

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var webViewAvailability: WebViewAvailability

    /**
     * Lets the controller be created without arguments by passing an empty Bundle.
     */
    constructor() : this(Bundle())

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup): ControllerJalvarelInfoMenuBinding {
        return ControllerJalvarelInfoMenuBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Injection uses safe casts. If the application is not App or has no authenticated component,
     * the lateinit fields stay unset and the first tap on a WebView row throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewBound(binding: ControllerJalvarelInfoMenuBinding) {
        (activity?.application as? App)?.authenticatedApiComponent?.inject(this)

        buildMenu(binding)

        binding.textVersion.text = binding.context().getString(R.string.version, "1.45.1 - 1021106")
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        // Title is the jalvarel_info string formatted with a fixed host name.
        supportActionBar.setTitle(context.getString(R.string.jalvarel_info, "neighbourhood.example"))
    }

    /**
     * Rows appear in call order, and only the last row (imprint) gets a bottom line. Routing uses
     * the ids, not the position, so the rows can be reordered without changing what each tap
     * opens.
     */
    private fun buildMenu(binding: ControllerJalvarelInfoMenuBinding) {
        MenuItemView.createMenuItem(binding.jalvarelInfoMenu, MENU_ID_TERMS, R.string.terms, listener = this)
        MenuItemView.createMenuItem(binding.jalvarelInfoMenu, MENU_ID_PRIVACY_POLICY, R.string.privacy, listener = this)
        MenuItemView.createMenuItem(binding.jalvarelInfoMenu, MENU_ID_DOWNLOAD_DATA, R.string.data_menu_option, listener = this)
        MenuItemView.createMenuItem(binding.jalvarelInfoMenu, MENU_ID_IMPRINT, R.string.imprint, listener = this)
            .setBottomLineVisible(true)
    }

    override fun onClickMenuItem(itemId: Int) {
        // A tap that arrives while the controller has no activity is ignored.
        val activity = activity ?: return
        when (itemId) {
            // Availability is queried on every tap rather than cached, so a WebView that becomes
            // unavailable is noticed on the next tap.
            MENU_ID_TERMS -> if (isWebViewAvailable()) {
                startActivity(JalvarelTermsActivity.getIntent(activity))
            } else {
                activity.openUrlExternally("https://neighbourhood.example/terms")
            }
            MENU_ID_PRIVACY_POLICY -> if (isWebViewAvailable()) {
                startActivity(JalvarelPrivacyPolicyActivity.getIntent(activity))
            } else {
                activity.openUrlExternally("https://neighbourhood.example/privacy")
            }
            MENU_ID_IMPRINT -> if (isWebViewAvailable()) {
                startActivity(JalvarelImprintActivity.getIntent(activity))
            } else {
                activity.openUrlExternally("https://neighbourhood.example/imprint")
            }
            // Has no external fallback and does not depend on WebView availability.
            MENU_ID_DOWNLOAD_DATA -> {
                startActivity(RequestDownloadDataActivity.createIntent(activity))
            }
        }
    }

    private fun isWebViewAvailable(): Boolean {
        return webViewAvailability.isAvailable
    }

    /**
     * A null url is silently ignored; every call in this class passes a literal.
     */
    private fun Activity.openUrlExternally(url: String?) {
        if (url != null) {
            ContextExt.openUrlExternally(this, url)
        }
    }

    companion object {
        /**
         * These ids only need to be distinct, since they are matched against the id passed back to
         * onClickMenuItem.
         */
        private const val MENU_ID_TERMS = 0
        private const val MENU_ID_PRIVACY_POLICY = 1
        private const val MENU_ID_IMPRINT = 2
        private const val MENU_ID_DOWNLOAD_DATA = 3
    }
}
