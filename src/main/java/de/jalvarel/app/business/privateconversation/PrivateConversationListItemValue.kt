/*
 * Wraps a conversation as a list item identified by its id.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.common.Identifiable

data class PrivateConversationListItemValue(
    val value: PrivateConversationValue
) : Identifiable {
    override val id = value.id
}
