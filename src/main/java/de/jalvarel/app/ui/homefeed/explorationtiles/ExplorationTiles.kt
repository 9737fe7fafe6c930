/*
 * Renders a home-feed card of tappable exploration tiles: a header row with a title and a close
 * icon, then one row per inner list of tile data. Each tile shows an optional icon picked from its
 * icon key, its count in bold and its call-to-action text. ExplorationTiles passes its click
 * callback down through ExplorationTileRow to every ExplorationTilesItem, which returns the whole
 * item on tap; no state is kept.
 */
package de.jalvarel.app.ui.homefeed.explorationtiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.design.BorderRadius
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold

/**
 * The outer list gives the rows and each inner list the tiles of one row; both callbacks default
 * to doing nothing.
 */
@Composable
fun ExplorationTiles(
    modifier: Modifier = Modifier,
    tiles: List<List<ExplorationTilesItemData>>,
    onTileItemClicked: (ExplorationTilesItemData) -> Unit = {},
    onCloseClicked: () -> Unit = {},
) = Column(
    modifier = modifier.padding(horizontal = Spacing.md, vertical = Spacing.lg),
    verticalArrangement = Arrangement.spacedBy(Spacing.md, Alignment.CenterVertically),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 lets the title take all width left over, which pushes the close icon to the
        // row's end.
        TextBodySemiBold(R.string.exploration_tiles_title, Modifier.weight(1F), 1, fontSize = 16.sp)
        // Padding sits before clickable, so the end padding lies outside the icon's touch area.
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "",
            modifier = Modifier
                .padding(end = Spacing.sm)
                .clickable { onCloseClicked() },
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
    }
    // map is used only to emit rows and its result is discarded; an empty list shows just the
    // header.
    tiles.map { ExplorationTileRow(list = it, onTileItemClicked = onTileItemClicked) }
}

@Composable
private fun ExplorationTileRow(
    list: List<ExplorationTilesItemData>,
    onTileItemClicked: (ExplorationTilesItemData) -> Unit,
) {
    // Min intrinsic height plus fillMaxHeight on each tile makes every tile in a row as tall as
    // the tallest one, e.g. a two-line tile beside a one-line tile stretches both.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row width evenly, so two tiles each get half of the width left
        // after one md gap.
        list.map { item ->
            ExplorationTilesItem(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1F),
                data = item,
                onClick = onTileItemClicked,
            )
        }
    }
}

/**
 * Background, then clip, then clickable keeps the press ripple inside the rounded shape, and the 8
 * dp padding stays inside the touch area.
 */
@Composable
fun ExplorationTilesItem(
    modifier: Modifier = Modifier,
    data: ExplorationTilesItemData,
    onClick: (ExplorationTilesItemData) -> Unit = {},
) = Row(
    modifier = modifier
        .background(ColorToken.surfaceSurface, shape = RoundedCornerShape(BorderRadius.sm))
        .clip(RoundedCornerShape(BorderRadius.sm))
        .clickable { onClick(data) }
        .padding(8.dp),
    horizontalArrangement = Arrangement.spacedBy(Spacing.sm, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically
) {
    // An unknown key yields null, so no image is drawn and the text starts at the tile's left
    // edge.
    val icon = getIcon(data.icon)
    icon?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = null,
        )
    }
    // For count 3 and ctaText "events" this builds "3 events" with only "3" in bold.
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(data.count.toString())
        }
        append(" ${data.ctaText}")
    }
    TextBodyRegular(text = annotatedString, maxLines = 2)
}

/**
 * Keys must match one of these strings exactly.
 */
private fun getIcon(iconKey: String) = when (iconKey) {
    "heart_handshake" -> R.drawable.ic_heart_handshake_colored
    "gift" -> R.drawable.ic_gift_colored
    "group" -> R.drawable.ic_group_colored
    "event_calendar_plus" -> R.drawable.ic_event_calendar_plus_colored
    else -> null
}
