/*
 * Activates animations, then passes the chosen reaction to the click callback with the Boolean
 * flag set to true.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.business.model.ReactionType

internal class ReactionClickAction(
    private val activateAnimations: () -> Unit,
    private val onReactionClick: (ReactionType, Boolean) -> Unit
) : (ReactionType) -> Unit {

    override fun invoke(reaction: ReactionType) {
        activateAnimations()
        onReactionClick(reaction, true)
    }
}
