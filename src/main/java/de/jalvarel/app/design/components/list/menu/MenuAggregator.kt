/*
 * Renders a horizontally scrolling row of tappable tiles, each a rounded square thumbnail above a
 * two-line title. Each MenuAggregatorItem drives one tile: its key identifies the tile in the lazy
 * list and is what a tap reports, its thumbnail URL is loaded with Coil, and one drawable stands
 * in while loading, when the URL is null, or when loading fails.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailMedium

import kotlinx.collections.immutable.ImmutableList

/**
 * The imagePlaceholder resource is used three ways below: as the painter while loading, as the
 * fallback for a null URL, and as the error image.
 */
@Composable
fun MenuAggregator(
    items: ImmutableList<MenuAggregatorItem>,
    @DrawableRes imagePlaceholder: Int,
    onItemClick: (key: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Absolute spacing keeps the 12dp gaps in the same left-to-right order regardless of layout
    // direction.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp)
    ) {
        // Keys must be unique within the list, because the lazy list rejects a duplicate key.
        items(items, key = { it.key }) { item ->
            Column(
                modifier = Modifier.clickable { onItemClick(item.key) },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The border is applied before the clip, so both the outline and the cropped image
                // follow the same 16dp rounded shape.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.thumbnailUrl)
                        .fallback(imagePlaceholder)
                        .crossfade(true)
                        .error(imagePlaceholder)
                        .build(),
                    contentDescription = item.title,
                    placeholder = painterResource(imagePlaceholder),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(64.dp)
                        .border(
                            width = 1.dp,
                            shape = RoundedCornerShape(16.dp),
                            color = ColorToken.outlineOutlineVariant1,
                        )
                        .clip(RoundedCornerShape(16.dp))
                )
                // Setting both minLines and maxLines to 2 gives every tile the same height: short
                // titles still reserve two lines, and longer ones are ellipsized.
                TextDetailMedium(
                    text = item.title,
                    fontSize = 16.sp,
                    color = ColorToken.surfaceOnSurfaceVariant,
                    modifier = Modifier.width(72.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    hyphens = Hyphens.Auto,
                )
            }
        }
    }
}
