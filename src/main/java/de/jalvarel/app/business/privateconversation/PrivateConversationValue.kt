package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.NeighbourValue

/**
 * JalvarelUser members other than id are delegated to neighbour.
 */
data class PrivateConversationValue(
    override val id: String,
    val neighbour: NeighbourValue,
    val lastMessage: PrivateConversationMessageBriefValue,
    val unseen: Boolean
) : JalvarelUser by neighbour
