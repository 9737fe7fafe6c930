/*
 * Shows a screen where the user enters a code sent by SMS to a given phone number, and fills the
 * code in automatically when the SMS Retriever delivers a matching message. The phone number
 * travels in the controller's argument bundle and is read lazily. onViewBound ties the view
 * model's screen state to the input, button and error views, starts the retriever, and navigates
 * to launch once verification succeeds. onAttach registers the SMS receiver and onDetach
 * unregisters it, so messages reach the view model only while the view is attached.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerVerifySmsCodeBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import javax.inject.Inject

/**
 * The bundle constructor is the one used to recreate the controller; the String constructor stores
 * the number under PHONE_NUMBER so both paths read it the same way.
 */
class VerifySmsCodeController(bundle: Bundle) : BaseViewModelController<
    VerifySmsCodeViewModel,
    VerifySmsCodeViewModelFactory,
    ControllerVerifySmsCodeBinding>(bundle) {

    constructor(phoneNumber: String) : this(
        bundleOf(PHONE_NUMBER to phoneNumber)
    )

    /**
     * Throws on first access if the bundle holds no number under PHONE_NUMBER.
     */
    private val phoneNumber: String by lazy {
        args.getString(PHONE_NUMBER) ?: error("phoneNumber not Provided to VerifySmsCodeController!!!")
    }

    @Inject
    lateinit var navigator: Navigator

    // Passes the SMS delivered by the SMS Retriever API on to the view model
    val smsBroadcastReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                var message: String? = null
                // Acts only on SMS_RETRIEVED_ACTION with a SUCCESS status; any other status, or a
                // missing message, is ignored silently.
                if ((SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action)) {
                    val extras = intent.extras
                    val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                    if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                        message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        message?.let { viewModel.messageReceived(it) }
                    }
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerVerifySmsCodeBinding
        get() = { inflater, parent -> ControllerVerifySmsCodeBinding.inflate(inflater, parent, false) }

    override val viewModelClass: Class<VerifySmsCodeViewModel>
        get() = VerifySmsCodeViewModel::class.java

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setDisplayShowTitleEnabled(true)
        supportActionBar.setTitle(R.string.verification_sms_toolbar_title)
    }

    /**
     * Injection needs the hosting activity to provide the onboarding component; if it doesn't,
     * nothing is injected and the failure is only recorded to Crashlytics, subject to consent.
     */
    override fun inject(application: App, activity: Activity) =
        (activity as? OnboardingComponentProvider)
            ?.onboardingComponent()
            ?.inject(this)
            ?: run {
                FirebaseCrashlytics.getInstance().recordExceptionIfConsent(
                    activity,
                    Throwable("Failed to inject component on Onboarding controller")
                )
            }

    override fun onViewBound(binding: ControllerVerifySmsCodeBinding) {
        with(binding) {
            button.setLifecycle(lifecycle)

            val phoneBoldString = SpannableString(
                binding.context().getString(
                    R.string.verification_sms_enter_code_description,
                    phoneNumber
                )
            )
            // Locates the number inside the formatted text so only that part is bold. For example,
            // with "Sent to +491234", the span runs from 8 to 15. This relies on the resource
            // containing the number verbatim.
            val startIndexOfItem = phoneBoldString.indexOf(phoneNumber)
            val endIndexOfItem = startIndexOfItem + phoneNumber.length

            phoneBoldString.setSpan(
                boldSpan(binding.context()),
                startIndexOfItem,
                endIndexOfItem,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            header.setSubtitleText(phoneBoldString)

            // Each state refreshes the code, loading and error views together, so a new state
            // fully replaces the previous one.
            viewModel.screenLiveData().observe(this@VerifySmsCodeController) {
                codeInput.setCode(it.code)
                showLoading(binding, it.isLoading)
                showError(binding, it.showError, it.errorRes)
            }

            // Success is reported before navigating, so the report is sent while this controller
            // is still showing.
            viewModel.verifiedSuccessfully.observeSingle(this@VerifySmsCodeController) {
                viewModel.reportSuccess()
                navigator.goToLaunch(binding.context())
            }

            // Reports the tap, then verifies whatever is currently in the input.
            button.setOnClickListener {
                viewModel.reportContinue()
                viewModel.verifyCode(codeInput.getCode())
            }

            // Resending works by popping this controller and returning to the previous screen.
            resendCode.setOnClickListener {
                router.popCurrentController()
            }

            // Results reach the view model through smsBroadcastReceiver, which is registered in
            // onAttach.
            SmsRetriever.getClient(binding.context()).startSmsRetriever()
        }
    }

    /**
     * Input and button are disabled while loading, so the code can't be edited or submitted twice.
     */
    private fun showLoading(binding: ControllerVerifySmsCodeBinding, isLoading: Boolean) {
        binding.codeInput.isEnabled = !isLoading
        binding.button.isEnabled = !isLoading
        binding.button.isLoading = isLoading
    }

    /**
     * showError only chooses the colours; the error text is shown whenever a resource id is given,
     * independently of showError.
     */
    private fun showError(binding: ControllerVerifySmsCodeBinding, showError: Boolean, errorRes: Int?) {
        val colorResId = if (showError) R.color.red2 else R.color.olive7
        val color = binding.context().getColor(colorResId)

        binding.hint.setTextColor(color)
        binding.codeInput.showError(showError)
        if (errorRes != null) {
            binding.error.setText(errorRes)
            binding.error.visible()
        } else {
            binding.error.gone()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.reportPageView()
        activity?.let {
            // SEND_PERMISSION limits delivery to senders holding that permission. The receiver is
            // exported because the broadcast comes from outside the app.
            ContextCompat.registerReceiver(
                it,
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Pairs with the registration in onAttach, so the receiver lives only while the view is
        // attached.
        activity?.unregisterReceiver(smsBroadcastReceiver)
    }

    companion object {
        private const val PHONE_NUMBER = "PHONE_NUMBER"
    }
}
