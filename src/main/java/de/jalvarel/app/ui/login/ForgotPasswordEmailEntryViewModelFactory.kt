/*
 * Injectable factory that ignores the requested class and always constructs a
 * ForgotPasswordEmailEntryViewModel from the injected ErrorsProcessor and FirebaseInteractor.
 */
package de.jalvarel.app.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import javax.inject.Inject

class ForgotPasswordEmailEntryViewModelFactory @Inject constructor(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because modelClass is never consulted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ForgotPasswordEmailEntryViewModel(errorsProcessor, firebaseInteractor) as T
}
