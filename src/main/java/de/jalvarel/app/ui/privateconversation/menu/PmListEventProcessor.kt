/*
 * Turns each incoming event, paired with the current list state, into one component action.
 * Opening a chat marks that conversation seen, and new-message events are handled as a list
 * Refresh. Other list events go to the wrapped processor, a confirmed deletion becomes a delete
 * action, and anything else is ignored.
 */
package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.ui.list.ListEvent
import de.jalvarel.app.ui.list.ListEventProcessor
import de.jalvarel.app.ui.list.ListState
import de.jalvarel.app.ui.navigation.NavigateToChat
import de.jalvarel.app.ui.rxcomponent.IgnoreAction
import de.jalvarel.app.ui.rxcomponent.RxComponentAction
import de.jalvarel.app.ui.rxcomponent.RxComponentEvent
import io.reactivex.functions.BiFunction

class PmListEventProcessor(
    private val listProcessor: ListEventProcessor<*, PrivateConversationListItemValue>
) : BiFunction<RxComponentEvent, ListState<PrivateConversationListItemValue>, RxComponentAction> {

    /**
     * DeleteConversationEvent.Click does not match the Confirmed branch, so only a confirmed
     * request reaches DeleteConversationAction.
     */
    override fun apply(event: RxComponentEvent, state: ListState<PrivateConversationListItemValue>) =
        when (event) {
            is NavigateToChat -> UpdatePrivateMessageItemToSeen(event.id)
            is NewPrivateMessagesEvent -> listProcessor.apply(ListEvent.Refresh, state)
            is ListEvent -> listProcessor.apply(event, state)
            is DeleteConversationEvent.Confirmed -> DeleteConversationAction(event.userId)
            else -> IgnoreAction
        }
}
