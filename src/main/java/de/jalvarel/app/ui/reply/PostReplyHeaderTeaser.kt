/*
 * Shows a one-line reply header with the author's name and an update-time label side by side.
 * Tapping the name calls onUserClick, and tapping elsewhere in the row calls onItemClick. Each
 * text carries its own padding, so the row has none and the name's tap area covers its whole
 * padded box.
 */
package de.jalvarel.app.ui.reply

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.ui.common.i18n.formatPrettyDateComposable

@Composable
fun PostReplyHeaderTeaser(
    data: PostHeaderTeaserData,
    onUserClick: () -> Unit,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With weight and fill = false, a long name shrinks and ends in an ellipsis to leave room
        // for the time label, while a short name keeps its natural width. Padding comes after
        // clickable, so the padding lies inside the tap target.
        TextDetailBold(
            modifier = Modifier
                .weight(1f, fill = false)
                .clickable(onClick = onUserClick)
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
            text = data.authorName,
            color = ColorToken.surfaceOnSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // This label has no weight, so the row measures it before the name and it keeps its full
        // width.
        TextDetailMedium(
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            text = stringResource(
                R.string.post_reply_short_teaser_text,
                formatPrettyDateComposable(data.updatedAt, true),
            ),
            color = ColorToken.surfaceOnSurfaceVariant,
            maxLines = 1,
        )
    }
}
