/*
 * Declares private chat operations: a paged conversation list, loading messages newer or older
 * than a timestamp, sending and deleting single messages, and deleting a whole conversation.
 * Fetches and sends return Singles, while the list is an Observable.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ListValue
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PrivateConversationInteractor {
    /**
     * Being an Observable, the list may emit more than once for a single request.
     */
    fun getListOfConversations(request: PrivateConversationListRequest): Observable<ListValue.Paginated<PrivateConversationListItemValue>>
    fun requestNewMessages(recipientId: String, lastMessageTimestamp: Long?): Single<List<PrivateConversationMessageValue>>
    fun requestConversationHistory(recipientId: String, lastMessageTimestamp: Long?): Single<List<PrivateConversationMessageValue>>
    fun sendChatMessage(from: String, body: String, senderId: List<Id>, embeddedValues: List<EmbeddedValue>): Single<PrivateConversationMessageValue>
    fun deleteChatMessage(chatMessage: PrivateConversationMessageValue): Single<PrivateConversationMessageValue>
    /**
     * Addressed by the other party's id, to, and completes without a value.
     */
    fun deleteConversation(to: String): Completable
}
