/*
 * Activates animations, then sends the THANK_YOU reaction to the click callback with the Boolean
 * flag set to false.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.business.model.ReactionType

internal class ThankYouReactionAction(
    private val activateAnimations: () -> Unit,
    private val onReactionClick: (ReactionType, Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        activateAnimations()
        onReactionClick(ReactionType.THANK_YOU, false)
    }
}
