/*
 * Action naming the user id whose private conversation is to be deleted.
 */
package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.ui.rxcomponent.RxComponentAction

data class DeleteConversationAction(val userId: String) : RxComponentAction
