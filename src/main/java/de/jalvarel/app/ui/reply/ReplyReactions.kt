/*
 * Pairs an icon resource with a reaction type, which is kept private.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.ReactionType

data class ReplyReactions(
    val icon: Int,
    private val reactionType: ReactionType
)
