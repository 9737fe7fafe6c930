/*
 * Turns the stream of UI actions into a stream of reducer functions over the private conversation
 * list state. Three sources are merged: a local transformer that marks a conversation as seen, the
 * generic list processor and a conversation processor. Because mergeDelayError is used, an error
 * from one source does not stop the other sources; it is reported after they finish. Each
 * top-level function builds a reducer that takes the current ListState and returns a new state
 * that reuses its request, so states change in the order the reducers are emitted. The delete
 * reducers pair a loading state with either a success state or an error state, and both of those
 * clear the horizontal loader.
 */
package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest
import de.jalvarel.app.ui.list.ListActionProcessor
import de.jalvarel.app.ui.list.ListState
import de.jalvarel.app.ui.rxcomponent.RxComponentAction

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.common.adapter.ListItem

class PmListActionProcessor(
    private val listProcessor: ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>,
    private val conversationProcessor: ConversationActionProcessor
) : Function<Observable<RxComponentAction>, Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>>> {

    /**
     * Maps each seen action to a reducer keyed by the action's id. Only the state changes here; no
     * other work is done.
     */
    private val updateItemToSeen = ObservableTransformer<UpdatePrivateMessageItemToSeen, (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> { action ->
        action.map {
            pmListItemSeenUpdateReducer(it.id)
        }
    }

    override fun apply(action: Observable<RxComponentAction>): Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> =
        Observable.mergeDelayError(
            action.ofType(UpdatePrivateMessageItemToSeen::class.java).compose(updateItemToSeen),
            listProcessor.apply(action),
            conversationProcessor.apply(action)
        )
}

/**
 * Changes only the unseen flag, and it changes it on every item whose value id matches, not just
 * the first. Other items are kept as the same instances, and no side-effect events are emitted.
 */
fun pmListItemSeenUpdateReducer(
    id: String
): (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue> = {
    ListState.ItemUpdateSuccess(
        request = it.request,
        model = it.model.copy(
            items = it.model.items.map {
                if (it.value.id == id) {
                    it.copy(value = it.value.copy(unseen = false))
                } else {
                    it
                }
            }
        ),
        sideEffectEvents = listOf()
    )
}

/**
 * Leaves the items as they are and only sets the horizontal loading marker.
 */
fun deleteConversationLoading(): (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue> = {
    ListState.ItemUpdateLoading(
        request = it.request,
        model = it.model.copy(horizontalLoading = ListItem.HorizontalLoading)
    )
}

/**
 * Removes the conversation and clears the loader in one state, so the row and the loader disappear
 * in the same update. If no item matches, the items stay as they were, in a new mutable copy.
 */
fun deleteConversationSuccess(userId: String): (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue> = {
    ListState.ItemUpdateSuccess(
        model = it.model.copy(
            // only the first conversation with a matching id is removed
            items = it.model.items.toMutableList().apply {
                firstOrNull { item -> item.id == userId }?.let { item -> remove(item) }
            },
            horizontalLoading = null
        ),
        request = it.request,
        sideEffectEvents = listOf()
    )
}

/**
 * Leaves the items untouched and clears the loader. The failure reaches the UI only through the
 * side-effect event, which carries both the user id and the error.
 */
fun deleteConversationError(
    userId: String,
    error: ProcessedError
): (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue> = {
    ListState.ItemUpdateError(
        model = it.model.copy(horizontalLoading = null),
        request = it.request,
        sideEffectEvents = listOf(
            DeleteConversationEvent.Error(
                userId = userId,
                error = error
            )
        )
    )
}
