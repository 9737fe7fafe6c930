/*
 * Groups reaction pop-up entries into two rows and works out once, at construction, whether there
 * is a second row and which row is longer.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ReactionPopUpItemsData(
    val firstRow: List<ReactionPopUpItemData>,
    val secondRow: List<ReactionPopUpItemData>,
) {
    val hasSecondRow = secondRow.isNotEmpty()
    val longestRowSize = maxOf(firstRow.size, secondRow.size)
}
