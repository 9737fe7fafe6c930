/*
 * Creates FordererViewModel instances for a ViewModelProvider, supplying the use cases, billing
 * lifecycle, error processor, Firebase and profile interactors that the factory receives in its
 * constructor.
 */
package de.jalvarel.app.ui.forderer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.billing.BillingClientLifecycle

class FordererViewModelFactory(
    private val getSubscriptionsUsecase: GetSubscriptionsUsecase,
    private val verifySubscriptionsUsecase: VerifySubscriptionsUsecase,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val errors: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val profileInteractor: ProfileInteractor
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the cast is unchecked, so a FordererViewModel is returned for
     * every requested class. The arguments follow FordererViewModel's parameter order, not this
     * constructor's, with errors and firebase placed last.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FordererViewModel(
        getSubscriptionsUsecase,
        verifySubscriptionsUsecase,
        billingClientLifecycle,
        magicTokenGetUseCase,
        profileInteractor,
        errors,
        firebase
    ) as T
}
