/*
 * Runs the phone-number step of SMS verification. The controller sends the typed number to
 * SmsVerificationViewModel and shows the ScreenData it publishes as a loading state or as an error
 * on the input layout. When the view model emits OpenVerifyScreen with a non-empty number, the
 * controller pushes VerifySmsCodeController onto the router. The first time the phone field gains
 * focus, it asks the Google Identity sign-in client for a phone number hint and launches the
 * returned intent sender. setPhoneNumber lets a caller fill the field.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerSmsVerificationControllerBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.pushControllerWithTransaction
import de.jalvarel.app.ui.onboarding.verification.OnboardingComponentProvider
import de.jalvarel.app.ui.settings.recordExceptionIfConsent

class SmsVerificationController : BaseViewModelController<SmsVerificationViewModel, SmsVerificationViewModelFactory,
    ControllerSmsVerificationControllerBinding>() {

    /**
     * Makes sure the phone-number hint is requested at most once per controller instance, not on
     * every focus gain.
     */
    private var phoneNumberSuggestionShown = false

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerSmsVerificationControllerBinding =
        { inflater, parent -> ControllerSmsVerificationControllerBinding.inflate(inflater, parent, false) }

    override val viewModelClass by lazy { SmsVerificationViewModel::class.java }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setDisplayShowTitleEnabled(true)
        supportActionBar.setTitle(R.string.verification_sms_toolbar_title)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.reportPageView()
    }

    override fun inject(application: App, activity: Activity) {
        // Injection is skipped when the activity is not an OnboardingComponentProvider or when the
        // safe call yields null. In that case the failure is only recorded, subject to consent,
        // and nothing is thrown here.
        if (activity !is OnboardingComponentProvider || activity.onboardingComponent()?.inject(this) == null) {
            FirebaseCrashlytics.getInstance()
                .recordExceptionIfConsent(activity, Throwable("Failed to inject component on Onboarding controller"))
        }
    }

    override fun onViewBound(binding: ControllerSmsVerificationControllerBinding) {
        binding.button.setLifecycle(lifecycle)
        binding.button.setOnClickListener {
            viewModel.reportContinueClick()
            viewModel.requestSmsCode(phone = binding.phoneEditText.text.toString())
        }

        val screenLiveData = viewModel.screenLiveData()
        // Each emission replaces the whole UI state. For example, ScreenData(isLoading = true)
        // disables the input and the button and also clears any shown error, because its showError
        // is false.
        screenLiveData.observe(this) { data ->
            showLoading(binding, data.isLoading)
            showError(binding, data.showError, data.errorRes)
        }
        viewModel.openVerifyCodeLiveData.observeSingle(this) {
            // Both checks must pass. A default OpenVerifyScreen() has open false and an empty
            // number, so it never navigates.
            if (it.open && it.telNumber.isNotEmpty()) {
                router.pushControllerWithTransaction(VerifySmsCodeController(it.telNumber))
            }
        }

        binding.phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !phoneNumberSuggestionShown) {
                phoneNumberSuggestionShown = true
                showPhoneNumberHint(binding.context())
            }
        }
    }

    /**
     * While a request runs, the input and the button are disabled so the number cannot be edited
     * or submitted again.
     */
    private fun showLoading(binding: ControllerSmsVerificationControllerBinding, isLoading: Boolean) {
        binding.phoneNumberInputLayout.isEnabled = !isLoading
        binding.button.isEnabled = !isLoading
        binding.button.setLoading(isLoading)
    }

    private fun showError(binding: ControllerSmsVerificationControllerBinding, showError: Boolean, errorRes: Int?) {
        if (showError) {
            // A null errorRes gives a null error text while the error state is still shown.
            val errorText = errorRes?.let(binding.context()::getString)
            binding.phoneNumberInputLayout.showError(errorText)
        } else {
            binding.phoneNumberInputLayout.clearError()
        }
    }

    private fun showPhoneNumberHint(context: Context) {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(activity!!)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
                    // The hint result comes back through the activity's onActivityResult under
                    // PHONE_HINT_REQUEST_CODE. A launch failure is recorded rather than rethrown.
                    activity?.startIntentSenderForResult(result.intentSender, PHONE_HINT_REQUEST_CODE, null, 0, 0, 0, null)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordExceptionIfConsent(context, e)
                }
            }
    }

    fun setPhoneNumber(phoneNumber: String) {
        // Does nothing while no binding exists.
        binding?.phoneEditText?.setText(phoneNumber)
    }

    companion object {
        private const val PHONE_HINT_REQUEST_CODE = 7010
    }
}
