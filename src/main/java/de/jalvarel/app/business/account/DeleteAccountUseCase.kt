/*
 * Declares the contract for deleting the user's account with a reason.
 */
package de.jalvarel.app.business.account

import de.jalvarel.app.business.model.DeleteReason

import io.reactivex.Completable

interface DeleteAccountUseCase {
    fun deleteAccount(deleteReason: DeleteReason): Completable
}
