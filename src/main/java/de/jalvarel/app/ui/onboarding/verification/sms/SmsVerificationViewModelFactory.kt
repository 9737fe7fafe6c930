/*
 * Builds SmsVerificationViewModel for ViewModelProvider, passing it the three dependencies this
 * factory was constructed with.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class SmsVerificationViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val onboardingInteractor: OnboardingInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns an SmsVerificationViewModel whatever modelClass is requested. The cast to T is
        // unchecked.
        return SmsVerificationViewModel(errorsProcessor, firebaseInteractor, onboardingInteractor) as T
    }
}
