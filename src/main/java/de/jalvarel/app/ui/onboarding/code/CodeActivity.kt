/*
 * Runs the screen where the user types a verification token, in either the postcard or the code
 * variant. The variant comes from an intent extra and sets the header text, the action bar title
 * and the method attached to each token sent. A token reaches presenter.sendToken in two ways:
 * when input finishes, or when the Send button is pressed. The presenter is attached in onCreate
 * and detached in onDestroy. On success the screen reports the event, opens LaunchActivity and
 * finishes, while back navigation follows a separate three-way rule.
 */
package de.jalvarel.app.ui.onboarding.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.AttributionVerificationMethod
import de.jalvarel.app.business.firebase.newevents.VerificationMethod
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ActivityCodeBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.OnboardingModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class CodeActivity : ApiActivity<ActivityCodeBinding>(), CodeView {

    @Inject
    lateinit var presenter: CodePresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var settings: SettingsStorage

    override val bindingInflater: (LayoutInflater) -> ActivityCodeBinding = { ActivityCodeBinding.inflate(it) }

    /**
     * Read from the launching intent on first use; a missing extra gives false, which selects the
     * code wording and method.
     */
    private val isPostcardSent: Boolean by lazy { intent.getBooleanExtra(EXTRA_POSTCARD_SENT, false) }

    private val openMethodListOnBack: Boolean by lazy { intent.getBooleanExtra(EXTRA_OPEN_METHODS_LIST_ON_BACK, false) }

    /**
     * The safe call skips injection when onboardingComponent returns null.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent
            .onboardingComponent(OnboardingModule(this))?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        binding.header.apply {
            if (isPostcardSent) {
                setTitleText(context.getString(R.string.verification_access_code_title_postcard))
                setSubtitleText(context.getString(R.string.verification_access_code_subtitle_postcard))
            } else {
                setTitleText(context.getString(R.string.verification_access_code_title))
                setSubtitleText(context.getString(R.string.verification_access_code_subtitle))
            }
        }
        // Uses the same method choice as the Send button, so automatic and manual submission are
        // attributed alike, e.g. POSTCARD when isPostcardSent is true.
        binding.editCode.onFinishTokenInput = {
            presenter.sendToken(
                it,
                if (isPostcardSent) AttributionVerificationMethod.POSTCARD
                else AttributionVerificationMethod.CODE
            )
        }
        binding.buttonSend.setOnClickListener {
            // Only the button reports continue; the automatic submission above does not.
            presenter.reportContinue()
            presenter.sendToken(
                binding.editCode.text,
                if (isPostcardSent) AttributionVerificationMethod.POSTCARD
                else AttributionVerificationMethod.CODE
            )
        }
        presenter.attachView(this)
        presenter.subscribeToTextChanges(binding.editCode.getTextChangedObservable())

        // The up button also ends up here, because onOptionsItemSelected forwards it to
        // onBackPressedDispatcher.
        doOnBackPressed { handleBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        presenter.reportPageView()
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            if (isPostcardSent) {
                setTitle(R.string.verification_methods_postcard)
            } else {
                setTitle(R.string.verification_methods_token)
            }
        }
    }

    override fun onDestroy() {
        // Detached before super so the presenter releases this view as the activity is destroyed.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onVerificationSuccessful() {
        // Reporting uses VerificationMethod, while sendToken uses AttributionVerificationMethod.
        presenter.reportVerificationSuccess(if (isPostcardSent) VerificationMethod.POSTCARD else VerificationMethod.CODE)
        startActivity(LaunchActivity.createIntent(this))
        // Finishing removes this screen, so back from LaunchActivity does not return to token
        // entry.
        finish()
    }

    override fun showErrorWrongToken(error: Boolean) {
        // GONE rather than INVISIBLE, so a hidden error message takes no layout space.
        binding.textErrorToken.visibility = if (error) View.VISIBLE else View.GONE
        binding.editCode.showError(error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.reportBack()
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleBackPressed() {
        // The methods-list flag is checked before isTaskRoot, e.g. with the flag false and this as
        // task root, LaunchActivity opens without this activity finishing.
        if (openMethodListOnBack) {
            navigator.goToVerificationMethods(this)
            finish()
        } else if (isTaskRoot) {
            navigator.goToLaunch(this)
        } else {
            finish()
        }
    }

    companion object {
        private const val EXTRA_POSTCARD_SENT = "POSTCARD_SENT"
        private const val EXTRA_OPEN_METHODS_LIST_ON_BACK = "EXTRA_OPEN_METHODS_LIST_ON_BACK"

        /**
         * Both flags default to false, giving the code variant whose back press finishes or opens
         * the launch screen.
         */
        fun createIntent(
            context: Context,
            isPostcardSent: Boolean = false,
            openMethodListOnBack: Boolean = false,
        ) =
            Intent(context, CodeActivity::class.java).apply {
                putExtra(EXTRA_POSTCARD_SENT, isPostcardSent)
                putExtra(EXTRA_OPEN_METHODS_LIST_ON_BACK, openMethodListOnBack)
            }
    }
}
