/*
 * A reaction row button is either an existing reaction with its icon, preformatted count and
 * whether it is the user's own, or a button for adding a reaction.
 */
package de.jalvarel.app.ui.post.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import de.jalvarel.app.business.model.ReactionType

@Immutable
sealed interface ReactionButton {
    /**
     * Both variants expose this, so a row can filter buttons by visibility without checking their
     * type.
     */
    val shouldShow: Boolean

    data class UserReaction(
        @DrawableRes val icon: Int,
        override val shouldShow: Boolean,
        val contentDescription: String,
        val isMyReaction: Boolean,
        val count: String,
        val reactionType: ReactionType,
    ) : ReactionButton

    data class NewReaction(
        override val shouldShow: Boolean,
        @StringRes val id: Int
    ) : ReactionButton
}
