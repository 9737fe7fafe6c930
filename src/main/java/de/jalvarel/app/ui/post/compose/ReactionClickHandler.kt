/*
 * Wraps a reaction callback as a function object that passes each reaction type on to it
 * unchanged.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.business.model.ReactionType

private class ReactionClickHandler(private val onReactionClick: (ReactionType) -> Unit) : (ReactionType) -> Unit {
    override fun invoke(reactionType: ReactionType) {
        onReactionClick(reactionType)
    }
}
