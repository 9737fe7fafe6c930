package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.ui.rxcomponent.RxComponentAction

/**
 * Marks the conversation with this id as seen in the list once the user opens it.
 */
data class UpdatePrivateMessageItemToSeen(val id: String) : RxComponentAction
