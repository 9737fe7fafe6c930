/*
 * Builds one notification row for a list. A Row holds a 48dp image on the left and a text Column
 * on the right, both aligned to the top. The message is built as one AnnotatedString from ctaText
 * and subject. The date line is added only when a date is given, and the strings are shown exactly
 * as passed.
 */
package de.jalvarel.app.design.components.notifications

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import de.jalvarel.app.design.BorderRadius
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextDetailRegular

/**
 * One notification row: the image (round, or square for places and the like), the call to action
 * followed by its subject in bold, and the date. Highlighted rows are unread and get a tinted
 * background. The placeholder shows while the image loads and stands in for a missing one.
 */
@Composable
fun NotificationItem(
    ctaText: String,
    subject: String,
    squareIcon: Boolean,
    @DrawableRes placeholder: Int,
    date: String?,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    highlighted: Boolean = false,
    onClick: () -> Unit = {},
) {
    // background and clickable come before padding, so the tint and the tap area both cover the
    // whole row, including its lg and md insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (highlighted) ColorToken.secondary1Secondary1Container else ColorToken.surfaceSurface)
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.lg, vertical = Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md),
        verticalAlignment = Alignment.Top,
    ) {
        // Coil loads imageUrl. The same drawable is set for placeholder (while loading), error (a
        // failed load) and fallback (null data), so a null imageUrl also shows the placeholder.
        // Crop fills the 48dp box, and the clip then cuts it to a circle or to a square with sm
        // corners.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(48.dp)
                .clip(if (squareIcon) RoundedCornerShape(BorderRadius.sm) else CircleShape),
        )
        // Leaves 4dp between the message and the date. With a null date, the column holds only the
        // message.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TextBodyRegular(
                text = buildAnnotatedString {
                    // ctaText and subject are appended with no separator, so any space must
                    // already be in ctaText. For example, "liked " and "Your post" render as
                    // "liked Your post", with only "Your post" at weight 600.
                    append(ctaText)
                    withStyle(SpanStyle(fontWeight = FontWeight.W600)) { append(subject) }
                },
                color = ColorToken.surfaceOnSurface,
            )
            // A null date drops the second line entirely rather than leaving an empty text in its
            // place.
            if (date != null) {
                TextDetailRegular(text = date)
            }
        }
    }
}
