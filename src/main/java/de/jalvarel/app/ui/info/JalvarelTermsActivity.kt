/*
 * Terms screen built on the shared HTML info flow, with the same structure as the imprint screen.
 * It supplies the terms title and query, injects its presenter and finishes when the up arrow is
 * pressed.
 */
package de.jalvarel.app.ui.info

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityJalvarelTermsBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent

class JalvarelTermsActivity : BaseInfoHtmlActivity<ActivityJalvarelTermsBinding>(), JalvarelInfoView {
    override val bindingInflater: (LayoutInflater) -> ActivityJalvarelTermsBinding =
        ActivityJalvarelTermsBinding::inflate

    override val titleRes: Int
        get() = R.string.terms

    /**
     * Resource lookup needs a ready context; the base class reads it only in onCreate.
     */
    override val query: String
        get() = getString(R.string.query_terms)

    /**
     * Must set the lateinit presenter before the base onCreate uses it.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class enables the up arrow, and pressing it finishes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Explicit intent started from the info menu's terms row.
         */
        fun getIntent(context: Context?): Intent {
            return Intent(context, JalvarelTermsActivity::class.java)
        }
    }
}
