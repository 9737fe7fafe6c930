/*
 * Shows a screen inviting the user to claim a business, driven by a POI id and a third-party-claim
 * flag read from the launching intent. onCreate injects and attaches the presenter, then either
 * fills in the explanatory text or finishes if the id extra is absent. Tapping the action button
 * hands the business URL, id and flag to ClaimBusinessInfoPresenter, which answers through openUrl
 * and then dismiss. The presenter is attached in onCreate and detached in onDestroy, so its
 * callbacks reach this activity only while it is alive.
 */
package de.jalvarel.app.ui.poi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityClaimBusinessInfoBinding
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

class ClaimBusinessInfoActivity : AppCompatActivity(), ClaimBusinessInfoView {

    private lateinit var binding: ActivityClaimBusinessInfoBinding

    @Inject
    lateinit var presenter: ClaimBusinessInfoPresenter

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_CLAIMING_THIRD_PARTY_FLOW = "EXTRA_CLAIMING_THIRD_PARTY_FLOW"

        /**
         * Both extras are always written here, so the hasExtra check in setBusinessSiteOrExit only
         * fails when the activity is started with some other intent; the flag defaults to false.
         */
        fun createIntent(context: Context, poiId: String, isUnclaimedFromUberall: Boolean = false) =
            Intent(context, ClaimBusinessInfoActivity::class.java).also {
                it.putExtra(EXTRA_ID, poiId)
                it.putExtra(EXTRA_CLAIMING_THIRD_PARTY_FLOW, isUnclaimedFromUberall)
            }
    }

    /**
     * Read lazily on first use and falls back to an empty string when the extra is missing.
     */
    private val id: String by lazy { intent?.getStringExtra(EXTRA_ID) ?: "" }

    private val claimingThirdPartyFlow: Boolean by lazy {
        intent?.getBooleanExtra(
            EXTRA_CLAIMING_THIRD_PARTY_FLOW,
            false
        ) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).authenticatedApiComponent.inject(this)

        // Inflated before setBusinessSiteOrExit, which writes into binding.content.
        binding = ActivityClaimBusinessInfoBinding.inflate(layoutInflater)
        presenter.attachView(this)
        setContentView(binding.root)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.empty)
            elevation = 0f
        }

        // finish() does not stop onCreate, so the click listener below is still installed even
        // when the id is missing; the activity closes once the finish request is processed.
        setBusinessSiteOrExit()

        binding.actionButton.setOnClickListener {
            // The presenter turns these values into the final URL and reports back through openUrl
            // and dismiss.
            presenter.setupUrlWithSSO(getBusinessUrl(this), id, claimingThirdPartyFlow)
        }
    }

    override val isRootView = true

    override fun onDestroy() {
        // Paired with attachView in onCreate and done before super.onDestroy.
        presenter.detachView()
        super.onDestroy()
    }

    override fun openUrl(url: String) {
        ContextExt.openUrlExternally(this, url)
    }

    override fun dismiss() {
        finish()
    }

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
    }

    private fun setBusinessSiteOrExit() {
        if (!intent.hasExtra(EXTRA_ID)) {
            // Reported through recordExceptionIfConsent rather than thrown, so the app does not
            // crash.
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(
                this,
                Throwable("EXTRA_ID necessary to complete operations was not passed to this activity!!!")
            )
            finish()
        } else {
            // The content string is formatted with the same business URL that the action button
            // later passes to the presenter.
            binding.content.text = getString(R.string.claim_your_business_content, getBusinessUrl(this))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in onCreate, so pressing it just closes this
        // screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
