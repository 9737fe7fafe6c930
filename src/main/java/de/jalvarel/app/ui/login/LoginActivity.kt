/*
 * Login screen that forwards every user action to an injected presenter and renders the state the
 * presenter pushes back through the view callbacks: field errors, a general error line, progress
 * on the sign-in button, dialogs and the magic-link sheet. Dependencies are injected before
 * super.onCreate. The view is attached once the binding exists and detached in onDestroy.
 * Text-change observation starts lazily on the first sign-in tap, and an email passed in the
 * intent extra prefills the email field.
 */
package de.jalvarel.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityLoginBinding
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.boldBlue5Span
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.semiBoldText
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class LoginActivity : AppCompatActivity(), LoginView {
    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityLoginBinding

    /**
     * Set on the first sign-in tap and never reset, so observeInput receives the two text-change
     * streams at most once per activity instance.
     */
    private var observingInput = false

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).authComponent.inject(this)
        // Injection runs first so the lateinit presenter and navigator are initialised before any
        // code below reads them.
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)
        // The up arrow's click arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Attached before the listeners are set, so no click can reach the presenter before it has
        // its view.
        presenter.attachView(this)

        // Only the second createIntent overload puts this extra; the plain overload leaves the
        // field empty.
        if (intent.hasExtra(EXTRA_EMAIL)) {
            binding.editTextMail.setText(intent.getStringExtra(EXTRA_EMAIL))
        }

        binding.buttonSignIn.setOnClickListener {
            presenter.reportSignInClick()
            // Subscribing lazily means the presenter sees no text changes until the user has tried
            // to sign in once.
            if (!observingInput) {
                observingInput = true
                val usernameChangeObservable = RxTextView.textChanges(binding.editTextMail)
                val passwordChangeObservable = RxTextView.textChanges(binding.editTextPassword)
                presenter.observeInput(usernameChangeObservable, passwordChangeObservable)
            }

            // Runs on every tap, including the first one, right after the streams were handed
            // over.
            attemptLogin()
        }

        binding.forgotPassword.setOnClickListener {
            presenter.reportPasswordForgottenClick()
            navigator.goToForgotPasswordEmailEntry(this, binding.editTextMail.text.toString())
        }

        // The keyboard's done action logs in directly, without reporting a sign-in click and
        // without starting input observation.
        binding.editTextPassword.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                true
            } else {
                false
            }
        }

        binding.buttonSignIn.setLifecycle(lifecycle)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so a page view is reported on
        // every return, not only on creation.
        presenter.reportPageView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_login, menu)
        return true
    }

    private fun attemptLogin() {
        // Both fields are read as plain strings at call time, so the presenter gets exactly what
        // is typed, including whitespace.
        presenter.attemptLogin(binding.editTextMail.text.toString(), binding.editTextPassword.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                presenter.reportBackClicked()
                // Going through the dispatcher lets any registered back callbacks handle the
                // press.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.action_register -> {
                presenter.reportRegisterClick()
                navigator.goToRegistration(this)
                // Finishing removes login from the back stack, so back from registration does not
                // return here.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displayMagicLinkLoginRequired(email: String) {
        val descriptionPlaceholder = getString(R.string.login_magic_link_required_bottom_sheet_registration_link)
        val description = getString(R.string.login_magic_link_required_bottom_sheet_description, descriptionPlaceholder, email)
        val annotatedString = SpannableString(description)
            .boldBlue5Span(email, description.indexOf(email), this)
            .semiBoldText(this, descriptionPlaceholder)
        LoginMagicLinkRequiredBottomSheet.show(this, annotatedString)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun backToLaunchActivity() {
        startActivity(LaunchActivity.createIntent(this))
        finish()
    }

    override fun setEmailValid(isValid: Boolean) {
        if (!isValid) {
            binding.emailInputLayout.showError(getString(R.string.login_error_email_address))
        } else {
            binding.emailInputLayout.clearError()
        }
    }

    override fun setPasswordValid(isValid: Boolean) {
        if (!isValid) {
            binding.passwordInputLayout.showError(getString(R.string.login_error_password))
        } else {
            binding.passwordInputLayout.clearError()
        }
    }

    /**
     * showProgress also writes isEnabled, so whichever of the two calls runs last decides the
     * button state.
     */
    override fun loginButtonEnabled(enabled: Boolean) {
        binding.buttonSignIn.isEnabled = enabled
    }

    override fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showProgress(show: Boolean) {
        binding.buttonSignIn.isEnabled = !show
        binding.buttonSignIn.setLoading(show)
        if (show) {
            KeyboardUtils.hideSoftKeyboard(this)
        }
    }

    override fun displayLoginError(message: Int) {
        // Both layouts are flagged without their own text; the single message goes into the
        // general error line below.
        binding.emailInputLayout.showError()
        binding.passwordInputLayout.showError()
        binding.generalErrorMsg.text = getString(message)
        binding.generalErrorMsg.visible()
    }

    override fun clearValidationError() {
        binding.emailInputLayout.clearError()
        binding.passwordInputLayout.clearError()
    }

    override fun clearGeneralError() {
        binding.generalErrorMsg.gone()
    }

    companion object {
        const val EXTRA_EMAIL = "EXTRA_EMAIL"

        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        fun createIntent(context: Context, email: String): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            return intent
        }
    }

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
        // The theme wrapper styles the dialog with AppTheme instead of the activity's own theme.
        Dialogs.displayError(iconId = iconId, contentId = messageId, context = ContextThemeWrapper(this, R.style.AppTheme))
    }

    override val isRootView: Boolean
        get() = true
}
