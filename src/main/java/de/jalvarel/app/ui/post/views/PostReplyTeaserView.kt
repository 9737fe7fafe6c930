/*
 * Renders a clickable compact row that gives reply-to context: a round avatar, then a column with
 * the author name followed by a "replied" label, and the date below them. All content comes from a
 * PostReplyTeaserData.Legacy value. A tap anywhere inside the padded content calls onClickAction.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.ui.common.i18n.formatPrettyDateComposable

/**
 * Legacy compact view for reply-to context: author avatar, name, "replied" label and date.
 */
@Composable
fun LegacyPostReplyTeaserView(
    data: PostReplyTeaserData.Legacy,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor = ColorToken.surfaceSurfaceContainer
    // Modifier order matters here. The background is applied before padding, so it fills the full
    // width including the 12dp inset. Clickable comes after padding, so the 12dp margin around the
    // content does not respond to taps.
    Row(
        modifier =
            modifier
                .background(containerColor)
                .fillMaxWidth()
                .padding(12.dp)
                .clickable(onClick = { onClickAction() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same placeholder drawable is shown while the image loads and when loading fails.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .placeholder(data.avatarPlaceHolder)
                    .data(data.avatarImageUrl)
                    .error(data.avatarPlaceHolder)
                    .build(),
            contentDescription = "avatar image",
            modifier =
                Modifier
                    .border(1.dp, ColorToken.outlineOutlineVariant1, CircleShape)
                    .clip(CircleShape)
                    .size(40.dp),
            contentScale = ContentScale.Crop,
        )
        // Keeps an 8dp gap between the avatar and the text column.
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Because this text has fill = false, it takes only the width it needs, up to the
                // space left after the unweighted label is measured. A long name is cut to one
                // line with an ellipsis, so the "replied" label stays visible.
                TextDetailBold(
                    text = data.authorName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ColorToken.surfaceOnSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                TextDetailMedium(
                    text = stringResource(R.string.post_reply_replied),
                    color = ColorToken.surfaceOnSurfaceVariant,
                )
            }
            // The date shown is updatedAt, formatted by formatPrettyDateComposable. It sits 2dp
            // below the name row.
            TextDetailMedium(
                text = formatPrettyDateComposable(data.updatedAt),
                modifier = Modifier.padding(top = 2.dp),
                color = ColorToken.surfaceOnSurfaceVariant,
            )
        }
    }
}
