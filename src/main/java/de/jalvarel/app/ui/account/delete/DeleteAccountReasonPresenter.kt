/*
 * Holds the chosen deletion reason and runs the deletion and SSO link requests for a
 * DeleteAccountReasonView. Each adapter selection replaces the stored reason and enables confirm.
 * deleteAccount sends that reason with the user's text as its body, then logs out and tells the
 * view to leave. Every request is registered with addSubscription, and the view is reached with
 * safe calls because it may be detached.
 */
package de.jalvarel.app.ui.account.delete

import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.account.DeleteAccountUseCase
import de.jalvarel.app.business.model.DeleteReason
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.BasePresenter
import io.reactivex.Observable

class DeleteAccountReasonPresenter(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val logoutInteractor: LogoutInteractor
) : BasePresenter<DeleteAccountReasonView>() {

    /**
     * This is null until the first selection, and deleteAccount does nothing while it is null.
     */
    private var selectedReason: DeleteReason? = null

    fun subscribeToAdapter(adapterObservable: Observable<ReasonAdapter.ReasonValue>) {
        addSubscription(
            adapterObservable.subscribe({
                selectedReason = mapToDeleteReason(it)
                view?.enableConfirmButton(true)
            }, { processError(it) })
        )
    }

    fun deleteAccount(userInput: String) {
        selectedReason?.let { reason ->
            addSubscription(
                deleteAccountUseCase.deleteAccount(reason.copy(body = userInput)).subscribe({
                        // Logs out before navigating away, once the deletion succeeds.
                        logoutInteractor.logout()
                        view?.goToLaunchActivity()
                    }, { processError(it) }
                )
            )
        }
    }

    fun setupUrlWithSSO(url: String) {
        addSubscription(
            magicTokenGetUseCase.magicToken(url).subscribe({ urlMagicToken ->
                view?.openUrl(urlMagicToken)
            }, {
                // Fall back to the plain URL if no token could be fetched
                view?.openUrl(url)
            })
        )
    }

    /**
     * Only the adapter id is carried over; the body is filled in when the deletion is sent.
     */
    private fun mapToDeleteReason(reasonValue: ReasonAdapter.ReasonValue): DeleteReason =
        DeleteReason(type = reasonValue.id)
}
