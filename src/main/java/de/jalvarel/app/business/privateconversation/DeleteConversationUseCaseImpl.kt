/*
 * Turns the interactor's conversation deletion into a status stream: Loading first, then Success
 * once deletion completes, or Error if it fails.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Observable

class DeleteConversationUseCaseImpl(
        private val schedulers: RxSchedulers2,
        private val privateConversationInteractor: PrivateConversationInteractor
) : DeleteConversationUseCase {
	override fun delete(userId: String): Observable<DeleteConversationUseCase.Status> {
		// The cast widens Success to Status so onErrorReturn and startWith may add Error and
		// Loading; a failure yields one Error item, not an error signal.
		return privateConversationInteractor.deleteConversation(userId)
				.andThen(Observable.just(DeleteConversationUseCase.Status.Success(userId)) as Observable<DeleteConversationUseCase.Status>)
				.applySchedulers(schedulers)
				.onErrorReturn { DeleteConversationUseCase.Status.Error(userId, it) }
				.startWith(DeleteConversationUseCase.Status.Loading(userId))
	}
}
