/*
 * Builds VerifySmsCodeViewModel from the three dependencies held here, for use with a
 * ViewModelProvider. create returns that view model through an unchecked cast, whatever class is
 * asked for.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class VerifySmsCodeViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val onboardingInteractor: OnboardingInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VerifySmsCodeViewModel(errorsProcessor, firebaseInteractor, onboardingInteractor) as T
    }
}
