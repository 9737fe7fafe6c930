/*
 * Imprint screen built on the shared HTML info flow. It supplies the imprint title and query,
 * injects its presenter from the authenticated component, and closes itself when the up arrow is
 * pressed.
 */
package de.jalvarel.app.ui.info

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityJalvarelImprintBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent

open class JalvarelImprintActivity : BaseInfoHtmlActivity<ActivityJalvarelImprintBinding>(), JalvarelInfoView {

    override val bindingInflater: (LayoutInflater) -> ActivityJalvarelImprintBinding =
        ActivityJalvarelImprintBinding::inflate

    override val titleRes: Int
        get() = R.string.imprint

    /**
     * Read from resources on each access, which needs a ready context. That holds by the time the
     * base onCreate reads it.
     */
    override val query: String
        get() = getString(R.string.query_imprint)

    /**
     * Fills the lateinit presenter, which must be set before the base onCreate calls attachView.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class enables the up arrow, and here it finishes the activity instead of
        // navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Explicit intent for this activity, started by the info menu.
         */
        fun getIntent(context: Context?): Intent {
            return Intent(context, JalvarelImprintActivity::class.java)
        }
    }
}
