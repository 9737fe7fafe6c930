/*
 * Plugs private conversations into PaginatedListUseCase, which takes the schedulers, while this
 * class supplies getObservable to fetch one page of conversations from the interactor for a given
 * request.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.common.list.PaginatedListUseCase
import de.jalvarel.app.business.common.list.update
import de.jalvarel.app.business.model.ListUseCaseStatus
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Observable

class GetPrivateConversationsUseCaseImpl(
        private val interactor: PrivateConversationInteractor,
        schedulers: RxSchedulers2
) : PaginatedListUseCase<PrivateConversationListRequest, PrivateConversationListItemValue>(schedulers), GetPrivateConversationsUseCase {

	override fun getObservable(request: PrivateConversationListRequest): Observable<ListUseCaseStatus<PrivateConversationListRequest, PrivateConversationListItemValue>> {
		// Each loaded page becomes a Success holding its items and the request passed through
		// update with that page; errors are not caught here.
		return interactor.getListOfConversations(request)
			.map { listValue -> ListUseCaseStatus.Success(listValue.items, request.update(listValue)) }
	}
}
