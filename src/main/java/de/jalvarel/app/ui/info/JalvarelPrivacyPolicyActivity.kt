/*
 * Privacy policy screen that does not use the shared HTML info base class. It sets its own up
 * arrow and title and loads a fixed remote page directly into the WebView through the view
 * binding, instead of fetching a body by query.
 */
package de.jalvarel.app.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityJalvarelPrivacyBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.base.ApiActivity

import javax.inject.Inject

class JalvarelPrivacyPolicyActivity : ApiActivity<ActivityJalvarelPrivacyBinding>(), JalvarelInfoView {

    @Inject
    lateinit var presenter: JalvarelInfoPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityJalvarelPrivacyBinding =
        ActivityJalvarelPrivacyBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        // A theme without an action bar yields null, which skips the title and the up arrow.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.privacy)
        }
        // Loads over the network into the WebView. The info menu opens this screen only when a
        // WebView is available.
        binding.htmlView.loadUrl("https://cdn.policy-host.example/4112.html")
    }

    override fun displayHtml(htmlBody: String) {
        // Looks up the same html_view WebView that the binding exposes as htmlView.
        findViewById<WebView>(R.id.html_view)!!.loadData(htmlBody, "text/html; charset=UTF-8", "UTF-8")
    }

    /**
     * Fills the lateinit presenter field from the authenticated component.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    companion object {
        /**
         * Explicit intent used by the info menu's privacy row.
         */
        fun getIntent(context: Context?): Intent {
            return Intent(context, JalvarelPrivacyPolicyActivity::class.java)
        }
    }
}
