/*
 * Draws the author header of a post from one PostAuthorData value: an optional garland strip, an
 * avatar area, a text column and a more-menu icon in a row. Whether groupImageUrl is null chooses
 * between a single user avatar with badges and a group image with the user's avatar overlaid on
 * its corner. The title, subtitle and two metadata lines are drawn top to bottom in the text
 * column. Metadata lines are built from PostAuthorLineItem lists resolved to strings and joined
 * with bullets. Taps go to separate callbacks; onAvatarClick receives true for the group image and
 * false for the user avatar.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.jalvarel.app.R
import de.jalvarel.app.business.model.Badge
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.ui.common.i18n.formatPrettyDateComposable

@Composable
fun PostAuthorView(
    postAuthorData: PostAuthorData,
    onMoreMenuClick: () -> Unit,
    onAvatarClick: (Boolean) -> Unit,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A non-null URL, even an empty one, selects the group layout; GroupAvatars then handles the
    // empty case itself.
    val hasGroupImage = postAuthorData.groupImageUrl != null
    // The whole header is clickable, while the title, avatars and more icon have their own
    // clickables that handle taps on those areas.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp)
            .testTag("PostAuthorView")
            .semantics {
                // Exposes the test tags below as resource ids, so UI automation tools can find
                // them by id as well as Compose tests.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (postAuthorData.showChristmasGarland) {
            // One of two garland drawables is chosen with random() at composition time, drawn as a
            // full-width 12dp strip above the row.
            Image(
                painterResource(
                    listOf(
                        R.drawable.pic_xmas_garland_1,
                        R.drawable.pic_xmas_garland_2,
                    ).random(),
                ),
                "christmas garland",
                Modifier
                    .fillMaxWidth()
                    .height(12.dp),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (hasGroupImage) {
                // The user's badges are not drawn in the group layout; only UserAvatar renders
                // them.
                GroupAvatars(postAuthorData, onAvatarClick)
            } else {
                UserAvatar(
                    postAuthorData.avatarImageUrl,
                    postAuthorData.avatarPlaceHolder,
                    postAuthorData.badges,
                    onAvatarClick = onAvatarClick,
                )
            }

            // weight(1f) lets the text column take the width left after the avatar and icon, which
            // keeps the more icon at the row's end. The UserAvatar box is 4dp wider than its 48dp
            // image, so its 4dp start padding leaves an 8dp gap, like the 8dp used after group
            // avatars.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (hasGroupImage) 8.dp else 4.dp,
                        end = 8.dp,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PostAuthorTitle(postAuthorData, onTitleClick)

                PostAuthorSubtitle(postAuthorData, onClick)

                PostAuthorFirstLine(postAuthorData)

                PostAuthorSecondLine(postAuthorData)
            }
            // The more-menu icon takes its size from the drawable, since no size modifier is set.
            Icon(
                painter = painterResource(R.drawable.ic_more_dots_alt),
                contentDescription = "author more",
                modifier = Modifier
                    .clickable(onClick = { onMoreMenuClick() })
                    .testTag("MORE_AUTHOR_TAG"),
                tint = ColorToken.surfaceOnSurfaceVariant,
            )
        }
    }
}

/**
 * Stacks badges in a Box, each shifted 10dp further right than the previous one. Badge icons are
 * 16dp, so neighbours overlap by 6dp: with three badges the icons start at 0, 10 and 20dp. Later
 * badges are drawn on top. An empty list leaves an empty box.
 */
@Composable
fun Badges(
    badges: List<Badge>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        for ((index, badge) in badges.withIndex()) {
            Badge(
                badge,
                modifier = Modifier
                    .padding(
                        start = (index * 10).dp,
                    ),
            )
        }
    }
}

/**
 * Draws a 48dp circular avatar at the bottom-left of a box that is avatarDimen + 4 dp square, 52dp
 * by default, with badges aligned to its top-right corner so they overlap the avatar's edge. A tap
 * on the avatar calls onAvatarClick(false). A null URL shows the placeholder drawable directly,
 * and a failed load shows it through Coil's error drawable.
 */
@Composable
fun UserAvatar(
    avatarImageUrl: String?,
    avatarPlaceHolder: Int,
    badges: List<Badge>,
    avatarDimen: Int = 48,
    onAvatarClick: (Boolean) -> Unit,
) {
    Box(
        modifier = Modifier
            .size((avatarDimen + 4).dp),
        contentAlignment = Alignment.TopStart,
    ) {
        val avatarModifier = Modifier
            .clickable(onClick = { onAvatarClick(false) })
            .border(1.dp, ColorToken.outlineOutlineVariant1, CircleShape)
            .align(Alignment.BottomStart)
            .clip(CircleShape)
            .size(48.dp)
            .testTag("AUTHOR_AVATAR_TAG")
        if (avatarImageUrl != null) {
            AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(avatarImageUrl)
                    .fallback(avatarPlaceHolder)
                    .error(avatarPlaceHolder)
                    .build(),
                contentDescription = "avatar image",
                modifier = avatarModifier,
                contentScale = ContentScale.Crop,
            )
        } else {
            PlaceholderAvatar(avatarPlaceHolder, avatarModifier)
        }
        Badges(
            badges,
            Modifier.align(Alignment.TopEnd),
        )
    }
}

/**
 * Draws a rounded 48dp group image with 4dp end and bottom padding, then a 32dp circular user
 * avatar aligned bottom-end over it. The padding lets the small avatar stick out past the group
 * image's corner, and drawing it second puts it on top. Only the group image is clickable, calling
 * onAvatarClick(true).
 */
@Composable
private fun GroupAvatars(
    postAuthorData: PostAuthorData,
    onAvatarClick: (Boolean) -> Unit,
) {
    val groupImageModifier = Modifier
        .testTag("GROUP_AVATAR_TAG")
        .padding(end = 4.dp, bottom = 4.dp)
        .size(48.dp)
        .clip(RoundedCornerShape(8.dp))
        .clickable(onClick = { onAvatarClick(true) })
        .border(1.dp, ColorToken.outlineOutlineVariant1, RoundedCornerShape(8.dp))
    Box(contentAlignment = Alignment.BottomEnd) {
        // An empty group URL shows the group placeholder instead of starting a load.
        if (postAuthorData.groupImageUrl != "") {
            AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(postAuthorData.groupImageUrl)
                    .fallback(R.drawable.pic_group_placeholder)
                    .error(R.drawable.pic_group_placeholder)
                    .build(),
                contentDescription = "avatar image",
                modifier = groupImageModifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        } else {
            PlaceholderAvatar(R.drawable.pic_group_placeholder, groupImageModifier)
        }

        val avatarModifier = Modifier
            .testTag("GROUP_AUTHOR_AVATAR_TAG")
            .size(32.dp)
            .border(1.dp, ColorToken.outlineOutlineVariant1, CircleShape)
            .clip(CircleShape)
        if (postAuthorData.avatarImageUrl != null) {
            AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(postAuthorData.avatarImageUrl)
                    .fallback(postAuthorData.avatarPlaceHolder)
                    .error(postAuthorData.avatarPlaceHolder)
                    .build(),
                contentDescription = "avatar image",
                modifier = avatarModifier,
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Crop,
            )
        } else {
            PlaceholderAvatar(postAuthorData.avatarPlaceHolder, avatarModifier)
        }
    }
}

/**
 * Resolves each line2 item to text and joins the results with " • ". For example, Text("Berlin")
 * followed by a Timestamp gives "Berlin • " plus the formatted date. An empty list draws nothing.
 * Text that does not fit ends with an ellipsis on a single line.
 */
@Composable
private fun PostAuthorSecondLine(postAuthorData: PostAuthorData) {
    val allParts = postAuthorData.line2.map { item ->
        when (item) {
            is PostAuthorLineItem.Resource -> stringResource(item.res)
            is PostAuthorLineItem.Text -> item.res
            is PostAuthorLineItem.Timestamp -> formatPrettyDateComposable(item.res)
            is PostAuthorLineItem.PluralResource -> pluralStringResource(
                id = item.res,
                count = item.count,
                formatArgs = arrayOf(item.args),
            )
        }
    }
    (
        if (allParts.isNotEmpty()) {
            TextDetailRegular(
                text = allParts.joinToString(separator = " • "),
                modifier = Modifier.testTag("METADATA_LINE_2_TAG"),
                color = ColorToken.surfaceOnSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            null
        }
        )
}

/**
 * Same as the second line, but reads line1 and uses its own test tag. A change to item mapping
 * must be made in both functions.
 */
@Composable
private fun PostAuthorFirstLine(postAuthorData: PostAuthorData) {
    val allParts = postAuthorData.line1.map { item ->
        when (item) {
            is PostAuthorLineItem.Resource -> stringResource(item.res)
            is PostAuthorLineItem.Text -> item.res
            is PostAuthorLineItem.Timestamp -> formatPrettyDateComposable(item.res)
            is PostAuthorLineItem.PluralResource -> pluralStringResource(
                id = item.res,
                count = item.count,
                formatArgs = arrayOf(item.args),
            )
        }
    }
    (
        if (allParts.isNotEmpty()) {
            TextDetailRegular(
                text = allParts.joinToString(separator = " • "),
                modifier = Modifier.testTag("METADATA_LINE_1_TAG"),
                color = ColorToken.surfaceOnSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            null
        }
        )
}

/**
 * A 2dp white circular border is drawn around each 16dp icon, which sets overlapping badges apart.
 * The enum entry's name serves as the content description.
 */
@Composable
private fun Badge(badge: Badge, modifier: Modifier = Modifier) {
    Image(
        painterResource(
            badge.toDrawable(),
        ),
        contentDescription = badge.name,
        modifier = modifier
            .size(16.dp)
            .border(2.dp, Color.White, CircleShape),
    )
}

/**
 * A null subtitle draws nothing. A tap on the subtitle calls the same onClick as the whole header.
 */
@Composable
private fun PostAuthorSubtitle(
    postAuthorData: PostAuthorData,
    onClick: () -> Unit,
) {
    postAuthorData.subtitle?.let { subtitle ->
        TextBodySemiBold(
            text = subtitle,
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth(),
            color = ColorToken.surfaceOnSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun PostAuthorTitle(
    postAuthorData: PostAuthorData,
    onTitleClick: () -> Unit,
) {
    // An empty title is replaced by the public-post author string, so the title line is never
    // blank.
    val title = postAuthorData.title.ifEmpty { stringResource(R.string.public_post_author) }
    TextBodySemiBold(
        text = title,
        modifier = Modifier
            .clickable(onClick = onTitleClick)
            .testTag("POST_AUTHOR_TITLE")
            .fillMaxWidth(),
        color = ColorToken.surfaceOnSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Shows a drawable resource unscaled, with whatever size and clip the caller's modifier gives.
 */
@Composable
private fun PlaceholderAvatar(placeholder: Int, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(placeholder),
        contentDescription = "avatar image",
        modifier = modifier,
    )
}

/**
 * The when has no else branch, so as an expression it must cover every Badge entry; a new entry
 * will not compile until it is given a 16dp drawable here.
 */
fun Badge.toDrawable(): Int = when (this) {
    Badge.SUPPORTER -> R.drawable.ic_forderer_16
    Badge.BEN -> R.drawable.ic_ben_16
    Badge.SPONSOR -> R.drawable.ic_premium_16_wo_border
    Badge.MUTED -> R.drawable.ic_ban_16_wo_border
    Badge.ORG_SUPPORTER -> R.drawable.ic_org_supporter_16
}
