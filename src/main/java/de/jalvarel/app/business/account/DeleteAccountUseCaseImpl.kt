/*
 * Deletes the account by mapping the domain reason to its API form, passing it to the service
 * call, and applying the shared schedulers to the resulting Completable, which is returned to the
 * caller unchanged otherwise.
 */
package de.jalvarel.app.business.account

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.DeleteReason
import de.jalvarel.app.business.model.mapToApi
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable

class DeleteAccountUseCaseImpl(
    private val service: JalvarelService,
    private val schedulers: RxSchedulers2,
    private val firebase: FirebaseInteractor
) : DeleteAccountUseCase {

    override fun deleteAccount(deleteReason: DeleteReason): Completable =
        service.deleteAccount(deleteReason.mapToApi())
            .applySchedulers(schedulers)
}
