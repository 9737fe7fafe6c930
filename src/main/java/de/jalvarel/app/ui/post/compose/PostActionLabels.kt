/*
 * Renders a post's row of action buttons: a thanks reaction, an optional reply, a bookmark and a
 * share button. PostActionLabels reads PostActionData to decide which buttons appear and how they
 * are laid out, then builds each one through IconWithText, which wraps an icon and a label in a
 * Material Button. ThanksIcon adds long-press-and-drag detection around its button and runs scale
 * and rotation animations on the icon while the reaction is selected. The animateThanks flag is
 * passed to every button, where IconText and AnimateIf use it to crossfade label changes, so all
 * four labels animate or snap together.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.ui.core.commoncompose.theme.grey

/**
 * Thanks and reply appear only when their data is Reaction.Shown or Reply.Shown, while bookmark
 * and share are always composed. The reply and share callbacks receive postData.isDetails and
 * postData.isPrivate as they are when clicked.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PostActionLabels(
    postData: PostActionData,
    animateThanks: Boolean,
    onThanksTap: () -> Unit,
    onThanksLongPress: () -> Unit,
    onBookmarkClick: () -> Unit,
    onReplyClick: (isDetail: Boolean) -> Unit,
    onShareClick: (isPrivate: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement =
            if (postData.verticalIconLayout) {
                Arrangement.SpaceBetween
            } else {
                Arrangement.spacedBy(16.dp)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val myReaction = postData.myReaction
        if (myReaction is Reaction.Shown) {
            // Color.Unspecified makes Icon draw the drawable with its own colors, so only a
            // disabled reaction is recolored.
            val tint =
                if (myReaction.isEnabled) Color.Unspecified else ColorToken.surfaceOnSurfaceDisabled
            // The RowScope is passed down so the inner IconWithText can apply a weight in the
            // horizontal layout.
            ThanksIcon(
                scope = this,
                shown = myReaction,
                animateThanks = animateThanks,
                tint = tint,
                onThanksLongPress = onThanksLongPress,
                postData = postData,
                onThanksTap = onThanksTap,
            )
        }
        val reply = postData.reply
        if (reply is Reply.Shown) {
            IconWithText(
                scope = this,
                animate = animateThanks,
                text = stringResource(R.string.reply),
                layoutVertically = postData.verticalIconLayout,
                onClick = { onReplyClick(postData.isDetails) },
                modifier = Modifier.testTag("REACTION_REPLY_TEST_TAG"),
                isEnabled = reply.isEnabled,
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_comment_bubble),
                        contentDescription = stringResource(R.string.reply),
                        tint =
                            if (reply.isEnabled) {
                                ColorToken.surfaceOnSurfaceVariant
                            } else {
                                ColorToken.surfaceOnSurfaceDisabled
                            },
                    )
                },
            )
        }
        // No isEnabled is passed, so the bookmark button is always enabled. Its selection state
        // only chooses between two drawables.
        IconWithText(
            scope = this,
            animate = animateThanks,
            text = stringResource(id = R.string.bookmark),
            layoutVertically = postData.verticalIconLayout,
            onClick = { onBookmarkClick() },
            modifier = Modifier.testTag("POST_ACTION_BOOKMARK_TEST_TAG"),
            icon = {
                Icon(
                    painter =
                        painterResource(
                            if (postData.bookMark.isSelected) {
                                R.drawable.ic_bookmarked
                            } else {
                                R.drawable.ic_bookmark
                            },
                        ),
                    contentDescription = stringResource(id = R.string.bookmark),
                    tint = ColorToken.surfaceOnSurfaceVariant,
                )
            },
        )
        // Share is always enabled, and unlike the other buttons it has no test tag.
        IconWithText(
            scope = this,
            animate = animateThanks,
            text = stringResource(id = R.string.share),
            layoutVertically = postData.verticalIconLayout,
            onClick = { onShareClick(postData.isPrivate) },
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = stringResource(id = R.string.share),
                    tint = ColorToken.surfaceOnSurfaceVariant,
                )
            },
        )
    }
}

@Composable
private fun ThanksIcon(
    scope: RowScope,
    shown: Reaction.Shown,
    animateThanks: Boolean,
    tint: Color,
    onThanksLongPress: () -> Unit,
    postData: PostActionData,
    onThanksTap: () -> Unit,
) {
    var positionInRoot by remember { mutableStateOf(Offset.Zero) }
    var dragPosition by remember { mutableStateOf(Offset(0f, 0f)) }
    // This is true from the moment a long press turns into a drag until the drag ends or is
    // cancelled. The button's onClick checks it, so releasing the finger after a drag does not
    // also count as a tap.
    var isDragging by remember { mutableStateOf(false) }

    // A disabled reaction gets a plain Modifier, so it has no long-press handling at all.
    val gestureModifier =
        if (shown.isEnabled) {
            Modifier
                .onGloballyPositioned { positionInRoot = it.positionInWindow() }
                .pointerInput(Unit) {
                    // onDragStart fires as soon as the long press is recognized, so
                    // onThanksLongPress runs then, not when the finger lifts.
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            isDragging = true
                            onThanksLongPress()
                        },
                        onDragEnd = { isDragging = false },
                        onDragCancel = { isDragging = false },
                        onDrag = { _, dragAmount -> dragPosition += dragAmount },
                    )
                }
        } else {
            Modifier
        }

    Box(modifier = gestureModifier, contentAlignment = Alignment.Center) {
        IconWithText(
            scope = scope,
            animate = animateThanks,
            text = stringResource(shown.text),
            layoutVertically = postData.verticalIconLayout,
            onClick = { if (!isDragging) onThanksTap() },
            modifier = Modifier.testTag("REACTION_THANKS_TEST_TAG"),
            unspecifiedContentColor = true,
            isEnabled = shown.isEnabled,
            isSelected = shown.isSelected,
            icon = {
                val scale = remember { Animatable(1f) }
                val rotation = remember { Animatable(0f) }

                if (shown.isSelected) {
                    // re-run this whenever icon changed
                    LaunchedEffect(shown.icon) { animateThanksScale(animateThanks, scale) }
                    // There are two effects so that scale and rotation animate at the same time.
                    // Both are keyed on `shown.icon`, so changing the icon cancels and restarts
                    // both. When `isSelected` turns false they leave composition and are
                    // cancelled. The else branch then snaps the Animatables back to their resting
                    // values.
                    LaunchedEffect(shown.icon) {
                        animateThanksRotation(animateThanks, rotation)
                    }
                } else {
                    LaunchedEffect(Unit) {
                        scale.snapTo(1f)
                        rotation.snapTo(0f)
                    }
                }

                Icon(
                    modifier = Modifier
                        .scale(scale.value)
                        .rotate(rotation.value),
                    painter = painterResource(shown.icon),
                    contentDescription = stringResource(R.string.reaction_thanks),
                    tint = tint,
                )
            },
        )
    }
}

/**
 * Builds one action button and lays out its icon and label. The icon lambda is composed as the
 * first child, and the label is animated or not according to animate.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun IconWithText(
    scope: RowScope,
    animate: Boolean,
    text: String,
    layoutVertically: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    unspecifiedContentColor: Boolean = false,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    icon: @Composable () -> Unit,
) {
    val finalModifier =
        modifier.then(
            if (layoutVertically) {
                Modifier.width(72.dp)
            } else {
                // weight is only available inside a RowScope, which is why the scope is passed in.
                // With weight 1 on every horizontal button, three buttons each get a third of the
                // row.
                with(scope) { Modifier.fillMaxWidth().weight(1f) }
            },
        )

    val shape = RoundedCornerShape(4.dp)
    // There is no horizontal padding, so the label can use the full 72dp width of a vertical cell.
    val paddingValues = PaddingValues(vertical = 8.dp)
    // The disabled container color equals the enabled one, so a disabled button changes only its
    // content color. The thanks button asks for an unspecified content color, which leaves its
    // icon to the tint it passes itself.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = ColorToken.surfaceSurface,
            contentColor =
                if (unspecifiedContentColor) Color.Unspecified else ColorToken.surfaceOnSurfaceVariant,
            disabledContainerColor = ColorToken.surfaceSurface,
            disabledContentColor = ColorToken.surfaceOnSurfaceDisabledVariant,
        )

    Button(
        onClick = { onClick() },
        modifier = finalModifier,
        enabled = isEnabled,
        shape = shape,
        colors = colors,
        contentPadding = paddingValues,
    ) {
        // Both branches compose the same icon and label. Only the container and the axis of the
        // 4dp spacing differ.
        if (layoutVertically) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                icon()
                IconText(animate, text, isEnabled, isSelected)
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon()
                IconText(animate, text, isEnabled, isSelected)
            }
        }
    }
}

/**
 * A selected label is drawn bold, and a disabled one is grey. One line with an ellipsis keeps
 * every button the same height whatever the text length.
 */
@Composable
private fun IconText(
    animate: Boolean,
    text: String,
    isEnabled: Boolean,
    isSelected: Boolean,
) {
    AnimateIf(
        animate = animate,
        text = text,
    ) { targetText ->
        if (isSelected) {
            TextDetailBold(
                text = targetText,
                color = if (isEnabled) ColorToken.surfaceOnSurfaceVariant else grey,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            TextDetailMedium(
                text = targetText,
                color = if (isEnabled) ColorToken.surfaceOnSurfaceVariant else grey,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * When animate is true, a change of text crossfades the old label out while the new one fades in.
 * When it is false, the content is composed directly and new text replaces the old at once.
 * Flipping animate changes the composed structure, so any transition in progress is dropped.
 */
@Composable
private fun AnimateIf(
    animate: Boolean,
    text: String,
    content: @Composable (targetText: String) -> Unit,
) {
    if (animate) {
        AnimatedContent(
            targetState = text,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "IconTextTransition",
        ) { targetText -> content(targetText) }
    } else {
        content(text)
    }
}

/**
 * A thanks that was just given pops: the icon grows and settles back. Without the animation it
 * stays at its normal size.
 */
private suspend fun animateThanksScale(animateThanks: Boolean, scale: Animatable<Float, AnimationVector1D>) {
    if (animateThanks) {
        // Each animateTo suspends until it finishes, so the legs run in order: 1 to 1.3, then back
        // to 1. If the effect is cancelled partway, the value stays where it stopped until
        // something snaps it.
        scale.animateTo(1.3f)
        scale.animateTo(1f)
    } else {
        // With animation off, an icon change while selected just holds the icon at its normal
        // size.
        scale.snapTo(1f)
    }
}

/**
 * A thanks that was just given wiggles once and comes to rest upright.
 */
private suspend fun animateThanksRotation(animateThanks: Boolean, rotation: Animatable<Float, AnimationVector1D>) {
    if (animateThanks) {
        // The three legs run in sequence, swinging from -15 to 15 degrees, which is 30 degrees in
        // the middle leg, before settling at 0.
        rotation.animateTo(-15f)
        rotation.animateTo(15f)
        rotation.animateTo(0f)
    } else {
        // Snapping to 0 keeps the icon upright without any visible motion.
        rotation.snapTo(0f)
    }
}
