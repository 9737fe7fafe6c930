/*
 * Renders one reply of a post thread in Compose: an avatar with badges, a bubble holding the
 * author, the date, an options menu, the body with tappable mentions and links, a URL preview, the
 * first image and an embedded place, and then a reaction and reply bar. PostReply keeps two pieces
 * of local state, the bar's position and a flag for the thanks animation. It passes both through
 * ReplyDetails, so the reaction popup is anchored at the bar and the icon can animate after the
 * popup is toggled. ReplyDetails chooses between two bars, and each turns a tap into a reaction
 * callback and a long press into a popup toggle. Most actions leave through callbacks; the options
 * menu builds bottom sheet items itself, and report and URL preview taps call the Context
 * directly. OverlappingRow and its measure policy stack the reaction icons so that they partly
 * cover each other.
 */
package de.jalvarel.app.ui.reply

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.combinedClickable
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.total
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.ui.common.i18n.formatPrettyDateComposable
import de.jalvarel.app.ui.common.openUrlExternally
import de.jalvarel.app.ui.core.commoncompose.redesign.components.HyperlinkText
import de.jalvarel.app.ui.embedded.PlaceRecommendationView
import de.jalvarel.app.ui.embedded.PostRecommendationsData
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.ResizeService
import de.jalvarel.app.ui.post.toIcon24
import de.jalvarel.app.ui.post.compose.Badges
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.compose.toReactionPopUpItemData
import de.jalvarel.app.ui.post.views.BottomSheetMenu
import de.jalvarel.app.ui.post.views.BottomSheetMenuItem
import de.jalvarel.app.ui.post.views.UrlPreview
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentMap

/**
 * Mostly stateless: the parent owns showPopUp and gets every change back through onTogglePopUp.
 * onNewReactionClick receives the chosen reaction, the user's current reaction (or null) and the
 * reply id. The only local state is the popup anchor and the animation flag, declared below.
 */
@Composable
fun PostReply(
    data: PostReplyData,
    onAuthorClick: (PostAuthor) -> Unit,
    onAvatarClick: (PostAuthor) -> Unit,
    modifier: Modifier = Modifier,
    onUserClick: (String) -> Unit = {},
    openUrl: (String) -> Unit = {},
    showPopUp: Boolean = false,
    onClick: () -> Unit = {},
    onReactionCountClick: (ReactionsCount) -> Unit = {},
    onImageReplyClick: (List<ImageValue>) -> Unit = {},
    onDeleteReply: (String) -> Unit = {},
    onGiveRecommendation: (EmbeddedPlace) -> Unit = {},
    onRemoveRecommendation: (EmbeddedPlace) -> Unit = {},
    onEditReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit = { _, _, _, _ -> },
    onTogglePopUp: (Boolean) -> Unit = {},
    onReplyClick: (String, EmbeddedUser) -> Unit = { _, _ -> },
    onNewReactionClick: (ReactionType, ReactionType?, String) -> Unit = { _, _, _ -> }
) {
    // Stays 0.dp until ReplyDetails reports its position through locateInParent, and is then
    // passed on as reactionPopupPosition. If replyDetailsData is null, no position is ever
    // reported and the popup anchors at 0.dp.
    var positionInRoot by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val context = LocalContext.current
    // The wrapped onTogglePopUp given to ReplyDetails sets this to true when a long press opens
    // the popup. The popup's own reaction and dismiss handlers call the raw onTogglePopUp instead,
    // so the flag stays true after a reaction is picked, and the icon change that follows can
    // animate in LegacyReplyReactionBar.
    var animateThanks by remember { mutableStateOf(false) }
    // The first reply gets 12dp of top padding instead of 4dp, and the last reply gets 16dp of
    // bottom padding instead of 8dp. Tapping the whole reply triggers onClick only when
    // data.clickable is set.
    Box(
        modifier = modifier
            .padding(
                start = 8.dp,
                top = if (data.isFirst) 12.dp else 4.dp,
                end = 12.dp,
                bottom = if (data.isLast) 16.dp else 8.dp,
            )
            .clickable(enabled = data.clickable, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Picking a reaction first closes the popup, then reports the new reaction together with
        // the previous one and the reply id, so the caller can tell a new reaction from a change.
        // The popup items are built from validReactionTypes, and the user's current reaction is
        // passed along with them.
        ColumnWithReactionPopUp(
            onReactionClick = {
                onTogglePopUp(false)
                onNewReactionClick(it, data.userReaction, data.replyId)
            },
            popupReactionsData = data.validReactionTypes.toReactionPopUpItemData(data.userReaction),
            showPopUp = showPopUp,
            onDismiss = { onTogglePopUp(false) },
            reactionPopupPosition = positionInRoot
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The 44dp box is larger than the 40dp avatar, which sits at the bottom start. The
                // badges sit at the top end and overlap the avatar's corner.
                Box(
                    modifier = Modifier.size(44.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder also serves as the error image, so a missing or failing
                    // avatar URL shows the same picture as the loading state. Tapping the avatar
                    // reports the author through onAvatarClick, which is separate from
                    // onAuthorClick on the name.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .placeholder(data.avatarPlaceHolder)
                            .data(data.avatarImageUrl)
                            .error(data.avatarPlaceHolder)
                            .build(),
                        contentDescription = "avatar image",
                        modifier = Modifier
                            .clickable(
                                onClick = { onAvatarClick(data.replyAuthor) }
                            )
                            .align(Alignment.BottomStart)
                            .border(1.dp, ColorToken.outlineOutlineVariant1, CircleShape)
                            .clip(CircleShape)
                            .size(40.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Badges(
                        data.replyAuthor.badges(),
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
                // Highlighted replies get the vanilla bubble colour and all others the surface
                // container colour. The first padding offsets the bubble below the badge area; the
                // second padding insets the content inside the rounded background.
                Row(
                    Modifier
                        .padding(top = 4.dp)
                        .background(
                            color =
                                if (data.highlight) ColorToken.vanilla1000 else ColorToken.surfaceSurfaceContainer,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 4.dp)
                            .weight(1f)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // This row takes the width left beside the options icon. The name's
                            // weight(1f, false) lets a long name shrink and end in an ellipsis
                            // while the date keeps its natural width, and without forcing the name
                            // to fill the row.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                TextDetailBold(
                                    data.replyAuthor.fullName(),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier
                                        .clickable(
                                            onClick = { onAuthorClick(data.replyAuthor) }
                                        )
                                        .weight(1f, false),
                                    color = ColorToken.surfaceOnSurface
                                )
                                // Shows a bullet followed by the formatted updatedAt time, so an
                                // edited reply shows its edit time.
                                TextDetailMedium(
                                    "\u2022 ${formatPrettyDateComposable(data.updatedAt)}",
                                    color = ColorToken.surfaceOnSurfaceVariant
                                )
                            }
                            // The three dots menu appears only when options data is present.
                            data.replyOptionsData?.let {
                                PostReplyOptionsMenu(
                                    context = context,
                                    data = it,
                                    replyId = data.replyId,
                                    replyBody = data.replyBody,
                                    replyAuthor = data.replyAuthor,
                                    images = data.images,
                                    onEditReply = onEditReply,
                                    onDeleteReply = onDeleteReply,
                                )
                            }
                        }
                        // An empty body adds nothing, not even an empty selectable area. The inner
                        // Column repeats the outer Box's enabled flag and onClick, so taps on the
                        // selectable text still reach onClick.
                        data.replyBody.takeIf { it.isNotEmpty() }?.let {
                            SelectionContainer {
                                Column(
                                    modifier = Modifier.clickable(
                                        enabled = data.clickable,
                                        onClick = onClick
                                    )
                                ) {
                                    // Mentions and links in the body go to onUserClick and
                                    // openUrl, which the caller supplies.
                                    ClickableMessage(
                                        message = it,
                                        links = data.links,
                                        mentions = data.embeddedUsers,
                                        onUserClick = onUserClick,
                                        onUrlClick = openUrl,
                                    )
                                }
                            }
                        }
                        // The preview opens its link through context.openUrlExternally and not
                        // through the openUrl parameter, so the caller's openUrl handles only
                        // links inside the body.
                        data.embeddedUrl?.let {
                            UrlPreview(
                                embeddedUrl = it,
                                modifier = Modifier.padding(top = 4.dp),
                                openUrl = {
                                    context.openUrlExternally(it)
                                },
                            )
                        }
                        // Only the first image is drawn. The window aspect size gives the width
                        // and height that ResizeService puts into the image URL, so the download
                        // matches the screen. Tapping the image passes the whole images list.
                        data.images.firstOrNull()?.let { image ->
                            val windowSize = context.aspectRatioWindow()
                            // The count comes from data.imageSize and not from images.size. With
                            // imageSize 4 the badge reads "+3", and with imageSize 1 the plain
                            // branch below is used.
                            if (data.imageSize > 1) {
                                Box(contentAlignment = Alignment.TopEnd, modifier = Modifier.padding(top = 8.dp)) {
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(
                                                ResizeService().toResizeUrl(
                                                    image.url,
                                                    windowSize.width,
                                                    windowSize.height,
                                                    null
                                                )
                                            )
                                            .crossfade(true)
                                            .build(),
                                        contentDescription = "",
                                        modifier =
                                            Modifier
                                                .clickable(
                                                    onClick = {
                                                        onImageReplyClick(data.images)
                                                    }
                                                )
                                                .clip(
                                                    RoundedCornerShape(
                                                        4.dp
                                                    )
                                                ),
                                    )
                                    // The first padding places the badge 8dp inside the image's
                                    // top end corner. The alpha of 0.8 applies to both the dark
                                    // background and the text, and the second padding spaces the
                                    // text within the background.
                                    TextBodyLarge(
                                        text = "+${data.imageSize - 1}",
                                        color = ColorToken.inverseInverseOnSurface,
                                        modifier =
                                            Modifier
                                                .padding(8.dp)
                                                .alpha(0.8f)
                                                .background(ColorToken.inverseInverseSurface)
                                                .padding(8.dp)
                                    )
                                }
                            } else {
                                // Builds the same request as the branch above. Here the top
                                // padding sits on the image itself, because no Box wraps it.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(
                                            ResizeService().toResizeUrl(
                                                image.url,
                                                windowSize.width,
                                                windowSize.height,
                                                null
                                            )
                                        )
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "",
                                    modifier =
                                        Modifier
                                            .padding(top = 8.dp)
                                            .clickable(
                                                onClick = {
                                                    onImageReplyClick(data.images)
                                                }
                                            )
                                            .clip(
                                                RoundedCornerShape(
                                                    4.dp
                                                )
                                            ),
                                )
                            }
                        }
                        // Only live or deleted places are shown; null and every other
                        // EmbeddedValue type fail both checks, so nothing is drawn.
                        data.embeddedPlace.takeIf {
                            it is EmbeddedPlace || it is EmbeddedPlaceDeleted
                        }?.let {
                            // Shown read only. The click handler ignores deleted places because of
                            // the cast in placeRecommendationAction.
                            PlaceRecommendationView(
                                modifier = Modifier.padding(top = 8.dp),
                                inEditMode = false,
                                data =
                                    PostRecommendationsData(it),
                                onRecoClick =
                                placeRecommendationAction(it, onGiveRecommendation, onRemoveRecommendation)
                            )
                        }
                    }
                }
            }
            // Without details data there is no reaction bar, and so no popup anchor and no reply
            // link.
            data.replyDetailsData?.let {
                ReplyDetails(
                    data = it,
                    replyId = data.replyId,
                    userReaction = data.userReaction,
                    author = data.replyAuthor,
                    density = density,
                    showPopUp = showPopUp,
                    onPositioned = remember { { dp: Dp -> positionInRoot = dp } },
                    onTogglePopUp = remember(onTogglePopUp) {
                        { show: Boolean ->
                            animateThanks = show
                            onTogglePopUp(show)
                        }
                    },
                    onNewReactionClick = onNewReactionClick,
                    animateThanks = animateThanks,
                    onReplyClick = onReplyClick,
                    onReactionCountClick = onReactionCountClick
                )
            }
        }
    }
}

/**
 * An icon plus a label, with the whole row interactive unless the reply is closed. A tap with no
 * reaction sends THANK_YOU with a null previous reaction. With an existing reaction, a tap sends
 * that reaction as both the new and the previous one, for example (THANK_YOU, THANK_YOU). A long
 * press flips the popup's visibility.
 */
@Composable
private fun LegacyReplyReactionBar(
    isClosed: Boolean,
    userReaction: ReactionType?,
    onNewReactionClick: (ReactionType, ReactionType?) -> Unit,
    animateThanks: Boolean,
    onTogglePopUp: (Boolean) -> Unit,
    showPopUp: Boolean,
    reactionText: String?
) {
    Row(
        modifier = (if (isClosed) Modifier else {
            Modifier.combinedClickable(
                onClick = {
                    if (userReaction == null) {
                        onNewReactionClick(ReactionType.THANK_YOU, null)
                    } else {
                        onNewReactionClick(userReaction, userReaction)
                    }
                },
                onLongClick = {
                    onTogglePopUp(!showPopUp)
                }
            )
        }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both animatables are kept across recompositions and start at rest, with scale 1 and
        // rotation 0, which is also where each animation sequence ends.
        val scale = remember {
            Animatable(1F)
        }
        val rotation = remember {
            Animatable(0F)
        }
        // With no reaction, the default thanks drawable is shown.
        val iconId = userReaction?.toIcon24() ?: R.drawable.ic_thanks
        if (userReaction != null) {
            // Keyed on iconId, so this effect restarts when the user's reaction icon changes and
            // also on entering composition, but it animates only while animateThanks is true.
            // Scale rises to 1.3 over 100ms, then waits 300ms and returns to 1 over 100ms, about
            // 500ms in all. When userReaction becomes null, both effects leave composition and are
            // cancelled.
            LaunchedEffect(iconId) {
                if (animateThanks) {
                    scale.animateTo(
                        1.3F,
                        animationSpec = tween(100, delayMillis = 0)
                    )
                    scale.animateTo(
                        1F,
                        animationSpec = tween(100, delayMillis = 300)
                    )
                }
            }
            // Runs in a separate effect so that it overlaps the scale animation. After a 100ms
            // delay it tilts to -5 degrees, swings to 5 and settles at 0, each step taking 100ms,
            // so the wobble ends at about 400ms, before the scale returns.
            LaunchedEffect(iconId) {
                if (animateThanks) {
                    rotation.animateTo(
                        -5F, animationSpec = tween(100, delayMillis = 100)
                    )
                    rotation.animateTo(
                        5F, animationSpec = tween(100)
                    )
                    rotation.animateTo(
                        0F, animationSpec = tween(100)
                    )
                }
            }
        }
        // The content description is always the thanks string, whatever the reaction.
        // Color.Unspecified keeps the drawable's own colours.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = stringResource(id = R.string.thanks),
            modifier = Modifier
                .scale(scale.value)
                .rotate(rotation.value),
            tint = Color.Unspecified
        )
        // A supplied reaction text is shown in bold. Otherwise the thanks label is shown with an
        // extra 4dp gap.
        if (reactionText != null) {
            TextDetailBold(
                reactionText,
                color = ColorToken.surfaceOnSurfaceVariant
            )
        } else {
            TextDetailMedium(
                text = stringResource(id = R.string.thanks),
                modifier = Modifier.padding(start = 4.dp),
                color = ColorToken.surfaceOnSurfaceVariant
            )
        }
    }
}

/**
 * A general layout for children of any kind, placed in a row where each child covers part of the
 * previous one. See overlappingRowMeasurePolicy for the measurement rules, including that it needs
 * at least one child.
 */
@Composable
fun OverlappingRow(
    modifier: Modifier = Modifier,
    overlapFactor: Float = 0.5f,
    content: @Composable () -> Unit
) {
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = overlappingRowMeasurePolicy(overlapFactor)
    )
}

/**
 * Resolves the reaction text resource and appends replyId to the two-argument reaction callback of
 * whichever bar it shows. SpaceBetween pushes the reaction summary to the far end. The 44dp start
 * padding aligns the bar with the bubble, past the avatar column.
 */
@Composable
private fun ReplyDetails(
    data: ReplyDetailsData,
    replyId: String,
    userReaction: ReactionType?,
    author: PostAuthor,
    density: Density,
    showPopUp: Boolean,
    onPositioned: (Dp) -> Unit,
    onTogglePopUp: (Boolean) -> Unit,
    onNewReactionClick: (ReactionType, ReactionType?, String) -> Unit,
    animateThanks: Boolean,
    onReplyClick: (String, EmbeddedUser) -> Unit,
    onReactionCountClick: (ReactionsCount) -> Unit,
) {
    // locateInParent reports this row's position as a Dp, which becomes the popup anchor in
    // PostReply.
    Row(
        modifier = Modifier
            .padding(start = 44.dp, top = 4.dp)
            .fillMaxWidth()
            .locateInParent(density, onPositioned),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The newer bar adds a reply link but has no animated icon; the legacy bar is the only one
        // that uses animateThanks.
        if (data.shouldShowReplyToReply) {
            ReplyReactionBar(
                isClosed = data.isClosed,
                parentPostId = data.parentPostId,
                onTogglePopUp = onTogglePopUp,
                onReplyClick = onReplyClick,
                onNewReactionClick = { reaction, previousReaction ->
                    onNewReactionClick(reaction, previousReaction, replyId)
                },
                showPopUp = showPopUp,
                userReaction = userReaction,
                author = author,
                reactionText = data.reactionText?.let { stringResource(it) }
            )
        } else {
            LegacyReplyReactionBar(
                isClosed = data.isClosed,
                onTogglePopUp = onTogglePopUp,
                showPopUp = showPopUp,
                onNewReactionClick = { reaction, previousReaction ->
                    onNewReactionClick(reaction, previousReaction, replyId)
                },
                animateThanks = animateThanks,
                userReaction = userReaction,
                reactionText = data.reactionText?.let { stringResource(it) }
            )
        }
        // Gives the summary 8dp of horizontal padding only next to the newer bar.
        val paddingModifier = if (data.shouldShowReplyToReply) {
            Modifier.padding(horizontal = 8.dp)
        } else {
            Modifier
        }
        Row(
            modifier = paddingModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icons are drawn only when there are reaction kinds to show. The whole stack is
            // one tap target that reports reactionsCount. With overlapFactor 0.7, each icon starts
            // 70% of the previous icon's width further along.
            data.replyReactions.takeIf { it.isNotEmpty() }?.let { reactions ->
                OverlappingRow(
                    modifier = Modifier.clickable(
                        onClick = { onReactionCountClick(data.reactionsCount) }
                    ),
                    overlapFactor = .7f
                ) {
                    reactions.forEach {
                        Icon(
                            painter = painterResource(
                                id = it.icon
                            ),
                            contentDescription = "",
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .background(
                                    ColorToken.surfaceSurfaceDim,
                                    RoundedCornerShape(16.dp)
                                )
                                .padding(4.dp)
                        )
                    }
                }
            }
            // The total appears only when it is positive, so a reply with no reactions shows no
            // "0".
            data.reactionsCount.total().takeIf { it > 0 }?.let { reactionsCount ->
                TextDetailBold(
                    reactionsCount.toString(),
                    modifier = Modifier.padding(start = 4.dp),
                    color = ColorToken.surfaceOnSurfaceVariant
                )
            }
        }
    }
}

/**
 * Unlike the legacy bar, only the reaction label is interactive, with the same tap and long press
 * rules, and it shows no icon. The reply link stays clickable even on a closed reply. It fires
 * only when parentPostId is non-null and passes the author's truncated name and id as the user to
 * address.
 */
@Composable
private fun ReplyReactionBar(
    isClosed: Boolean,
    showPopUp: Boolean,
    parentPostId: String?,
    onNewReactionClick: (ReactionType, ReactionType?) -> Unit,
    onTogglePopUp: (Boolean) -> Unit,
    userReaction: ReactionType?,
    reactionText: String?,
    author: PostAuthor,
    onReplyClick: (String, EmbeddedUser) -> Unit
) {
    Row(
        modifier =
        Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // On a closed reply the label gets a plain Modifier and takes no taps or long presses.
        val modifier = if (!isClosed) {
            Modifier.combinedClickable(
                onClick = {
                    if (userReaction == null) {
                        onNewReactionClick(ReactionType.THANK_YOU, null)
                    } else {
                        onNewReactionClick(userReaction, userReaction)
                    }
                },
                onLongClick = {
                    onTogglePopUp(!showPopUp)
                }
            )
        } else {
            Modifier
        }
        if (reactionText != null) {
            TextDetailBold(
                modifier = modifier,
                text = reactionText,
                color = ColorToken.secondary2OnSecondary2Container
            )
        } else {
            TextDetailMedium(
                text = stringResource(id = R.string.thanks),
                modifier = modifier,
                color = ColorToken.surfaceOnSurfaceVariant
            )
        }
        // A bullet separates the reaction label from the reply link.
        TextDetailRegular(text = "\u2022", color = ColorToken.surfaceOnSurfaceVariant)
        TextDetailMedium(
            R.string.reply,
            modifier = Modifier
                .clickable(
                    onClick = { parentPostId?.let { onReplyClick(parentPostId, EmbeddedUser(author.truncatedName(), author.id)) } }
                ),
            color = ColorToken.surfaceOnSurfaceVariant
        )
    }
}

/**
 * The three dots icon builds its menu at tap time, using context.getString. The reply's own author
 * gets edit and delete. A Neighbour who is reachable by private message gets message and report,
 * and every other case gets report only.
 */
@Composable
private fun PostReplyOptionsMenu(
    context: Context,
    data: PostReplyOptionsData,
    replyId: String,
    replyBody: String,
    replyAuthor: PostAuthor,
    images: ImmutableList<ImageValue>,
    onEditReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit,
    onDeleteReply: (String) -> Unit,
) {
    Icon(
        modifier = Modifier.clickable(
            onClick = {
                fun report(context: Context, replyId: String) {
                    context.startActivity(ComplaintActivity.reportHoodMessage(context, replyId))
                }

                val menuItems = if (data.replyIsUsers) {
                    listOf(
                        BottomSheetMenuItem(
                            icon = R.drawable.ic_menu_edit,
                            title = context.getString(R.string.reply_actions_edit),
                            action = PostReplyEditAction(
                                onEditReply,
                                replyId,
                                data,
                                replyBody,
                                images
                            )
                        ),
                        BottomSheetMenuItem(
                            icon = R.drawable.ic_delete,
                            title = context.getString(R.string.reply_actions_delete),
                            action = PostReplyDeleteMenuAction(
                                context,
                                onDeleteReply,
                                replyId
                            )
                        )
                    )
                } else {
                    // Only Neighbour carries the private message flag; every other author type
                    // falls to report only.
                    when (replyAuthor) {
                        is PostAuthor.Neighbour -> {
                            if (replyAuthor.isReachableByPM) {
                                listOf(
                                    BottomSheetMenuItem(
                                        icon = R.drawable.ic_mail_28dp,
                                        title = context.getString(R.string.private_message),
                                        action = PostReplyMessageAuthorAction(
                                            context,
                                            replyAuthor
                                        )
                                    ),
                                    BottomSheetMenuItem(
                                        icon = R.drawable.ic_report_outline,
                                        title = context.getString(R.string.reply_actions_report),
                                        action = { report(context, replyId) }
                                    )
                                )
                            } else {
                                listOf(
                                    BottomSheetMenuItem(
                                        icon = R.drawable.ic_report_outline,
                                        title = context.getString(R.string.reply_actions_report),
                                        action = { report(context, replyId) }
                                    )
                                )
                            }
                        }
                        else -> {
                            listOf(
                                BottomSheetMenuItem(
                                    icon = R.drawable.ic_report_outline,
                                    title = context.getString(R.string.reply_actions_report),
                                    action = { report(context, replyId) }
                                )
                            )
                        }
                    }
                }
                BottomSheetMenu.show(context, menuItems)
            }
        ),
        painter = painterResource(id = R.drawable.ic_more_dots_alt),
        contentDescription = stringResource(id = R.string.more),
        tint = ColorToken.surfaceOnSurfaceVariant
    )
}

/**
 * Every child is measured with the incoming constraints unchanged, and the row height is the
 * tallest child. The width is the first child's width plus the other widths times the factor,
 * truncated to an integer. For example, three 24px icons with factor 0.7 give 24 + 48 × 0.7 =
 * 57.6, so the width is 57. There must be at least one child, because maxOf and placeables[0]
 * throw on an empty list.
 */
fun overlappingRowMeasurePolicy(overlapFactor: Float) = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { measurable ->
        measurable.measure(constraints)
    }
    val rowHeight = placeables.maxOf {
        it.height
    }
    val totalWidth = placeables[0].width + placeables.subList(1, placeables.size).sumOf {
        it.width
    } * overlapFactor
    layout(totalWidth.toInt(), rowHeight) {
        // Each item starts after the overlapped share of the previous one
        var xPosition = 0
        // Each step advances by the truncated share of the current child's width, so 24px icons
        // land at x = 0, 16 and 32, and the last one ends at 56, inside the 57px width.
        // placeRelative mirrors the placement in right-to-left layouts.
        placeables.forEach { placeable ->
            placeable.placeRelative(xPosition, 0)
            xPosition += (placeable.width * overlapFactor).toInt()
        }
    }
}

/**
 * Reply text with the tagged users and links tappable in it.
 */
@Composable
private fun ClickableMessage(
    message: String,
    links: ImmutableList<String>,
    mentions: ImmutableList<EmbeddedUser>,
    onUserClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
) {
    // Builds one map keyed by the text of each mention name and each link. Mentions report their
    // userId and links report the link itself. plus lets a link replace a mention with the same
    // key, and associate keeps the last of any duplicate mention names.
    HyperlinkText(
        text = message,
        hyperLinks = mentions.associate { user ->
            user.name to { onUserClick(user.userId) }
        }.plus(links.associate { link ->
            link to { onUrlClick(link) }
        }).toPersistentMap(),
        textColor = ColorToken.surfaceOnSurface,
        linkTextColor = ColorToken.surfaceOnSurface,
        textFontWeight = FontWeight.W400,
        linkTextDecoration = TextDecoration.Underline,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
}

/**
 * Opting in to a recommended place gives the recommendation, opting out removes it. A deleted
 * place can't be recommended, so it does nothing.
 */
private fun placeRecommendationAction(
    place: EmbeddedValue,
    onGiveRecommendation: (EmbeddedPlace) -> Unit,
    onRemoveRecommendation: (EmbeddedPlace) -> Unit,
): (Boolean) -> Unit = { isOptIn ->
    (place as? EmbeddedPlace)?.let {
        if (isOptIn) onGiveRecommendation(it) else onRemoveRecommendation(it)
    }
}
