package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest
import de.jalvarel.app.ui.list.ListActionProcessor
import de.jalvarel.app.ui.list.ListState
import de.jalvarel.app.ui.rxcomponent.RxComponentAction

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

class PmListActionProcessor(
    private val listProcessor: ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>,
    private val conversationProcessor: ConversationActionProcessor
) : Function<Observable<RxComponentAction>, Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>>> {

    /**
     * Each seen action becomes a reducer that marks the conversation with that id as seen in the
     * list state.
     */
    private val updateItemToSeen = ObservableTransformer<UpdatePrivateMessageItemToSeen, (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> { action ->
        action.map {
            pmListItemSeenUpdateReducer(it.id)
        }
    }

    /**
     * mergeDelayError keeps the other sources running when one fails and reports the error only
     * after all of them end. Reducers from the three sources interleave in arrival order.
     */
    override fun apply(action: Observable<RxComponentAction>): Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> =
        Observable.mergeDelayError(
            action.ofType(UpdatePrivateMessageItemToSeen::class.java).compose(updateItemToSeen),
            listProcessor.apply(action),
            conversationProcessor.apply(action)
        )
}
