/*
 * Contact screen where the user types a subject and body and sends feedback. onCreate hands the
 * text and focus streams of both fields to the injected presenter, which answers through the
 * ContactView callbacks to show or clear field errors and toggle the send button. Send goes to
 * presenter.sendFeedback, while cancel only finishes the activity. The presenter is detached in
 * onDestroy, and a successful send closes the screen two seconds after the confirmation snackbar.
 */
package de.jalvarel.app.ui.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityContactBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.base.ApiActivity
import javax.inject.Inject

class ContactActivity : ApiActivity<ActivityContactBinding>(), ContactView {
    companion object {
        fun getIntent(context: Context) = Intent(context, ContactActivity::class.java)
    }

    /**
     * Filled by inject(); reading it before injection throws, because it is lateinit.
     */
    @Inject lateinit var presenter: ContactPresenter

    override val bindingInflater: (LayoutInflater) -> ActivityContactBinding =
        ActivityContactBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        // Passes this as the view, then subject text, subject focus, body text and body focus, in
        // the order the presenter's parameters expect.
        presenter.attachAndRegisterObservables(
            this,
            RxTextView.textChanges(binding.contactSubjectText),
            RxView.focusChanges(binding.contactSubjectText),
            RxTextView.textChanges(binding.contactBodyText),
            RxView.focusChanges(binding.contactBodyText)
        )
        binding.buttonSendFeedback.setOnClickListener { presenter.sendFeedback() }
        binding.cancelFeedback.setOnClickListener { finish() }
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.contact)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling into a destroyed view.
        presenter.detachView()
    }

    /**
     * messageId is a format resource whose two arguments are min and max.
     */
    override fun showInvalidSubject(messageId: Int, min: Int, max: Int) {
        binding.contactSubjectLayout.isErrorEnabled = true
        binding.contactSubjectLayout.error = getString(messageId, min, max)
    }

    override fun showInvalidBody(messageId: Int, min: Int, max: Int) {
        binding.contactBodyLayout.isErrorEnabled = true
        binding.contactBodyLayout.error = getString(messageId, min, max)
    }

    override fun hideSubjectValidation() {
        // Only error display is switched off; the stored error text is left as is.
        binding.contactSubjectLayout.isErrorEnabled = false
    }

    override fun hideBodyValidation() {
        binding.contactBodyLayout.isErrorEnabled = false
    }

    override fun setBtnEnabled(enable: Boolean) {
        binding.buttonSendFeedback.isEnabled = enable
    }

    override fun onFeedbackSuccess() {
        displaySnackbar(R.string.feedback_sent_msg)
        // Close the screen shortly after showing the confirmation
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000)
    }
}
