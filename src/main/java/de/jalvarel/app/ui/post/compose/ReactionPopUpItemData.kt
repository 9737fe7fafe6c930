/*
 * One reaction pop-up entry: its type, icon and description resource ids, selection flag and
 * position.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.runtime.Immutable
import de.jalvarel.app.business.model.ReactionType

@Immutable
data class ReactionPopUpItemData(
    val reactionType: ReactionType,
    val icon: Int,
    val contentDescription: Int,
    val isCurrentSelection: Boolean,
    val index: Int,
)
