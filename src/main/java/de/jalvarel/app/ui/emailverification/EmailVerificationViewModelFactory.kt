/*
 * Builds EmailVerificationViewModel instances for ViewModelProvider from dependencies passed in
 * once, when the factory is constructed.
 */
package de.jalvarel.app.ui.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class EmailVerificationViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val schedulers2: RxSchedulers2,
    private val magicTokenGetUseCase: MagicTokenGetUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a new EmailVerificationViewModel, built from the stored
     * dependencies, on every call. The unchecked cast holds only when EmailVerificationViewModel
     * is the class requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EmailVerificationViewModel(
            errorsProcessor,
            firebaseInteractor,
            profileInteractor,
            schedulers2,
            magicTokenGetUseCase
        ) as T
    }
}
