/*
 * Screen for entering the email address used to recover a password, prefilled from the launching
 * intent's EXTRA_EMAIL. Each continue click reports analytics and asks the view model to confirm
 * the current text. A valid, trimmed email comes back through goToForgotPasswordLiveData and is
 * handed to the navigator. The first click also subscribes the view model to text changes and
 * observes the validity LiveData, which shows or clears the input error. The lazy viewModel reads
 * the lateinit viewModelFactory, so injection through AuthenticatedApiComponent must have run
 * before it is first touched.
 */
package de.jalvarel.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityForgotPasswordEmailEntryBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

class ForgotPasswordEmailEntryActivity : ApiActivity<ActivityForgotPasswordEmailEntryBinding>() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordEmailEntryViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built by calling the factory directly rather than through ViewModelProvider, so each
     * activity instance gets a fresh view model that is not retained across recreation.
     */
    private val viewModel: ForgotPasswordEmailEntryViewModel by lazy {
        viewModelFactory.create(ForgotPasswordEmailEntryViewModel::class.java)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityForgotPasswordEmailEntryBinding =
            { inflater -> ActivityForgotPasswordEmailEntryBinding.inflate(inflater) }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        val emailTextView = binding.editTextMail
        // A missing extras bundle or key leaves the field empty instead of null.
        val email = intent.extras?.getString(Intent.EXTRA_EMAIL) ?: ""
        emailTextView.setText(email)
        binding.buttonContinue.setOnClickListener {
            viewModel.reportContinueClick()
            // Live validation starts only after the first continue click
            if (!viewModel.emailValidLiveData().hasObservers()) {
                viewModel.emailValidLiveData().observe(this) { showEmailValid(it) }
                val observable = RxTextView.textChanges(binding.editTextMail)
                viewModel.validateOnEmailChanges(observable)
            }
            // Runs on every click, including the first, after any subscription is set up; nothing
            // happens unless the trimmed text is a valid email.
            viewModel.confirmEmail(binding.editTextMail.text)
        }
        // The delivered value is the trimmed email from confirmEmail, which the navigator uses for
        // the next step.
        viewModel.goToForgotPasswordLiveData.observeSingle(this) {
            navigator.goToRequestPasswordOrLoginLink(this, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported in onStart, so coming back to this screen counts as another page view.
        viewModel.reportPageView()
    }

    private fun showEmailValid(isValid: Boolean) {
        if (isValid) {
            binding.emailInputLayout.clearError()
        } else {
            binding.emailInputLayout.showError(getString(R.string.login_error_email_address))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is reported; the super result is returned in every case.
        if (item.itemId == android.R.id.home) {
            viewModel.reportBackClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
    }

    companion object {
        /**
         * onCreate reads EXTRA_EMAIL back to prefill the field.
         */
        fun createIntent(context: Context, email: String): Intent {
            return Intent(context, ForgotPasswordEmailEntryActivity::class.java).apply {
                putExtra(Intent.EXTRA_EMAIL, email)
            }
        }
    }
}
