/*
 * Shows a screen where a user whose email is already known can ask for either a password reset or
 * a login link. The email arrives as an intent extra set by createIntent. The two buttons pass it
 * to RequestPasswordOrLoginLinkPresenter, which drives the screen back through the
 * ForgotPasswordView callbacks for progress, errors and the confirmation sheet. Dependencies are
 * injected first in onCreate, and the view is attached to the presenter last and detached in
 * onDestroy.
 */
package de.jalvarel.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityForgotPasswordBinding
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.boldBlue5Span
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.onboarding.views.OnboardingBottomSheet
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RequestPasswordOrLoginLinkActivity : AppCompatActivity(), ForgotPasswordView {

    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var oliveDrawable: ColorDrawable
    private lateinit var orangeDrawable: ColorDrawable

    @Inject
    lateinit var presenter: RequestPasswordOrLoginLinkPresenter

    @Inject
    lateinit var navigator: Navigator

    private val compositeSubscription = CompositeDisposable()

    /**
     * Read lazily, so a missing extra does not fail in onCreate; it throws the first time the
     * email is needed, which in this class is a button click.
     */
    private val email by lazy {
        intent.extras?.getString(Intent.EXTRA_EMAIL)
                ?: throw IllegalStateException("Cannot start ForgotPasswordActivity without passing email!")
    }

    companion object {
        /**
         * Puts the email under Intent.EXTRA_EMAIL, the key the email property reads.
         */
        fun createIntent(context: Context, email: String): Intent {
            return Intent(context, RequestPasswordOrLoginLinkActivity::class.java).apply {
                putExtra(Intent.EXTRA_EMAIL, email)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = application as App
        // Injection runs before super.onCreate and before any use of presenter or navigator; these
        // lateinit fields would throw if read earlier.
        application.authComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orangeDrawable = ColorDrawable(getColor(R.color.orange))
        oliveDrawable = ColorDrawable(getColor(R.color.olive1))
        initActionBar()
        initButtons()
        // Attached only after the binding and click listeners exist, so calls from the presenter
        // find the views already set up.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.reportPageView()
    }

    private fun initButtons() {
        binding.buttonResetPassword.setLifecycle(lifecycle)
        binding.buttonRequestLoginLink.setLifecycle(lifecycle)
        // Each button first reports its analytics click, then starts the matching request with the
        // email from the intent.
        binding.buttonResetPassword.setOnClickListener {
            presenter.reportResetPasswordClick()
            presenter.requestNewPassword(email)
        }
        binding.buttonRequestLoginLink.setOnClickListener {
            presenter.reportLoginLinkClick()
            presenter.requestLoginLink(email)
        }
    }

    private fun initActionBar() {
        // Enables the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation reports the back click and closes this screen; returning true marks the
        // item as handled, and any other item goes to the default handling.
        if (item.itemId == android.R.id.home) {
            presenter.reportBackClick()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes this activity's subscriptions, then detaches so the presenter stops calling
        // into the destroyed view.
        compositeSubscription.dispose()
        presenter.detachView()
        super.onDestroy()
    }

    override fun showResetPasswordProgress(isLoading: Boolean) {
        binding.buttonResetPassword.setLoading(isLoading)
    }

    override fun showLoginLinkProgress(isLoading: Boolean) {
        binding.buttonRequestLoginLink.setLoading(isLoading)
    }

    override fun showConfirmation(email: String) {
        val title = getString(R.string.forgot_password_bottom_sheet_confirmation_title)
        val description =
            getString(R.string.forgot_password_bottom_sheet_confirmation_description, email)
        val descriptionSpannable = SpannableString(description)
        val boldEmailSpanned =
            descriptionSpannable.boldBlue5Span(email, description.indexOf(email), this)
        // The done event is reported when the sheet opens, not when the user closes it.
        presenter.reportPasswordForgottenDone()
        OnboardingBottomSheet.show(
            this,
            title,
            boldEmailSpanned,
            R.drawable.pic_postcard_sent,
            false
        ) {
            // Only the DISMISSED event leaves the screen: it reports the back click, opens login
            // with the email passed to this method (which shadows the property) and finishes this
            // activity; other sheet events are ignored.
            if (it == OnboardingBottomSheet.OnboardingBottomSheetEvent.DISMISSED) {
                presenter.reportBackClickFromConfirmation()
                navigator.goToLogin(this, email)
                finish()
            }
        }
    }

    override fun displayError(
        @StringRes messageId: Int,
        @DrawableRes iconId: Int,
        showSnackbar: Boolean
    ) {
        // Forwards the message string resource and icon drawable resource to a dialog.
        Dialogs.displayError(
            iconId = iconId,
            contentId = messageId,
            context = this
        )
    }

    override val isRootView = true
}
