/*
 * Renders the call-to-action card in the lazy list, styled like a post card and sized to the
 * height last measured for a post.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.shapeMedium

internal class CtaCardItem(
    private val onRegisterNowClick: () -> Unit,
    private val heightOfItem: MutableState<Dp>
) {

    @Composable
    fun LazyItemScope.Content() {
        // Reading heightOfItem.value here subscribes to the shared state, so each new post height
        // recomposes this card; before any post is measured it takes whatever initial value the
        // state holds.
        val cardItemModifier =
            Modifier.padding(horizontal = 6.dp)
                .fillParentMaxWidth(0.93f)
                .height(heightOfItem.value)
                .shadow(4.dp, shapeMedium())
                .clip(shapeMedium())
                .background(ColorToken.surfaceSurface)
        AggregatedPostsCtaCard(
            modifier = cardItemModifier,
            onRegisterNowClick = onRegisterNowClick
        )
    }
}
