/*
 * Renders one post card of the aggregated feed inside a lazy list. The card modifier adds padding,
 * width, shadow, rounded shape and a click that reports the post id, while avatar and author taps
 * report the author id and type. Each layout pass writes the card's height into the shared
 * heightOfItem state, which CtaCardItem reads to size its own card.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.shapeMedium

internal class AggregatedPostsListItem(
    private val items: List<Any?>,
    private val density: Density,
    private val onPostClick: (String) -> Unit,
    private val heightOfItem: MutableState<Dp>,
    private val onAvatarClick: (String, PostAuthorType) -> Unit,
    private val onAuthorClick: (String, PostAuthorType) -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The list entry at this index must be an AggregatedPostItemData; any other entry, null
        // included, makes the cast throw.
        val item = items[index] as AggregatedPostItemData
        // Width is 93% of the parent, so a 400 dp parent gives 372 dp. Shadow comes before clip so
        // it is drawn outside the rounded shape, and clip comes before background and clickable so
        // both follow that shape.
        val modifier = Modifier.padding(horizontal = 6.dp)
            .fillParentMaxWidth(0.93f)
            .shadow(4.dp, shapeMedium())
            .clip(shapeMedium())
            .background(ColorToken.surfaceSurface)
            .clickable(onClick = PostClickAction(onPostClick, item))
        // Remembered per density so recomposition reuses one callback; it is rebuilt only when
        // density changes.
        val onPassed = remember(density) { ItemHeightMeasurer(density, heightOfItem) }

        AggregatedPostsItem(
            data = item,
            density = density,
            onAvatarClick = AvatarClickAction(onAvatarClick, item),
            onAuthorClick = AuthorClickAction(onAuthorClick, item),
            modifier = modifier.onGloballyPositioned(onPassed)
        )
    }
}
