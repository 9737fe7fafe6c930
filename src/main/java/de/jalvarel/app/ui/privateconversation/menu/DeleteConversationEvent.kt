/*
 * Sealed set of UI events for deleting a conversation; every case carries a user id, and the error
 * case also carries the processed error.
 */
package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

sealed class DeleteConversationEvent : RxComponentEvent {
    data class Click(val userId: String) : DeleteConversationEvent()
    data class Confirmed(val userId: String) : DeleteConversationEvent()
    data class Error(val userId: String, val error: ProcessedError) : DeleteConversationEvent()
}
