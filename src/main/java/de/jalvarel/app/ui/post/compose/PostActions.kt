/*
 * Draws the action area under a post: a wrapping row of reaction chips with a reply-count label, a
 * divider, the label row for thanks, bookmark, reply and share, and an optional share confirmation
 * dialog. PostActions is the only public entry point; it reads PostActionData and routes every
 * user gesture back out through the callbacks it is given. Each reaction or thanks gesture first
 * calls activateAnimations and then the reaction callback, so the caller can turn animations on
 * before the state changes. Share dialog visibility and the add button's pressed state are local
 * remembered state.
 */
package de.jalvarel.app.ui.post.compose

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.ui.post.details.PostDetailAction
import kotlinx.collections.immutable.ImmutableList

typealias Tap = () -> Unit
typealias ReactionClick = (ReactionType) -> Unit
/**
 * The Boolean is chosen by the caller of this callback: PostActions passes false for taps on
 * reaction chips and true for a tap on the thanks label.
 */
typealias HandleReactionClick = (reactionType: ReactionType, replaceAnyExisting: Boolean) -> Unit
typealias HandlePostDetailAction = (PostDetailAction) -> Unit
/**
 * Holds a show or pressed flag; reading value inside composition makes that composable recompose
 * when the flag changes.
 */
typealias PresentAction = MutableState<Boolean>

/**
 * Lays out the reaction chips in a FlowRow that wraps onto new lines, and puts the reply count
 * label to the right of them. When displayShowThanksAnimation is true, a change of shouldShow is
 * animated; otherwise buttons with shouldShow false are simply not composed. NewReaction becomes
 * the add button and UserReaction becomes a chip with a count; any other value produces nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ReactionBar(
    displayShowThanksAnimation: Boolean,
    replyCount: Int,
    reactions: ImmutableList<ReactionButton>,
    onReactionClick: ReactionClick,
    onAddButtonTap: Tap,
    modifier: Modifier = Modifier,
    isDetails: Boolean = false,
    openDetails: HandlePostDetailAction = {},
    onShowReactions: Tap
) {
    // Remembered once here and passed down, so every chip in the bar shares the same measurer.
    val textMeasurer = rememberTextMeasurer()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the chips all width left after the replies label, so the label keeps
        // its size and the chips wrap instead.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            reactions.forEach { reactionButton ->
                if (displayShowThanksAnimation) {
                    // Entering chips slide in from 1000 px to the left and expand from the end
                    // edge; leaving chips slide left by their own full width and shrink toward the
                    // end edge.
                    AnimatedVisibility(
                        visible = reactionButton.shouldShow,
                        enter = fadeIn() + slideInHorizontally(initialOffsetX = { -1000 }) + expandHorizontally(
                            expandFrom = Alignment.End
                        ),
                        exit = fadeOut() + slideOutHorizontally(targetOffsetX = { -it }) + shrinkHorizontally(
                            shrinkTowards = Alignment.End
                        )
                    ) {
                        if (reactionButton is ReactionButton.NewReaction) {
                            AddReactionButton(onAddClick = onAddButtonTap)
                        } else if (reactionButton is ReactionButton.UserReaction) {
                            FilledIconWithCount(textMeasurer, reactionButton, onReactionClick, onReactionLongClick = onShowReactions)
                        }
                    }
                } else {
                    if (reactionButton.shouldShow) {
                        if (reactionButton is ReactionButton.NewReaction) {
                            AddReactionButton(onAddClick = onAddButtonTap)
                        } else if (reactionButton is ReactionButton.UserReaction) {
                            FilledIconWithCount(textMeasurer, reactionButton, onReactionClick, onReactionLongClick = onShowReactions)
                        }
                    }
                }
            }
        }

        // With replyCount 3, the plural resource is chosen by quantity 3 and formatted with 3. At
        // 0 the label is not composed at all.
        if (replyCount > 0) {
            // Clicking is disabled when isDetails is true, so on the details screen the label is
            // plain text.
            val showRepliesModifier = Modifier
                .clickable(enabled = !isDetails) {
                    openDetails(PostDetailAction.ViewReplies)
                }
                .testTag("REACTION_BAR_REPLIES_TEST_TAG")
                .padding(top = 12.dp)
            TextDetailMedium(
                text = pluralStringResource(id = R.plurals.number_answers, replyCount, replyCount),
                modifier = showRepliesModifier,
                textAlign = TextAlign.End,
                color = ColorToken.surfaceOnSurfaceVariant
            )
        }
    }
}

// Width of the given text in the current text style, so the reaction counts keep a fixed width.
@Composable
private fun measureEmDigitWidth(measurer: TextMeasurer, text: String): Dp = LocalDensity.current.run {
    // The measured pixel width is converted with the current density; for example 42 px at density
    // 2 gives 21.dp.
    measurer.measure(text, style = LocalTextStyle.current).size.width.toDp()
}

/**
 * Builds one reaction chip: an icon and its count on a rounded container, with a tap that reports
 * the reaction type and a long press that calls onReactionLongClick. Modifier order matters here:
 * the end padding sits outside the background, which gives the gap between chips, and the inner
 * padding sits inside the click area, so the whole chip reacts to touch.
 */
@Composable
private fun FilledIconWithCount(
    textMeasurer: TextMeasurer,
    reactionButton: ReactionButton.UserReaction,
    onReactionClick: ReactionClick,
    modifier: Modifier = Modifier,
    onReactionLongClick: Tap,
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(color = ColorToken.surfaceSurfaceContainer)
    val rowModifier =
        modifier
            .padding(end = 4.dp)
            .background(ColorToken.surfaceSurfaceContainer, shape = RoundedCornerShape(16.dp))
            .combinedClickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onLongClick = onReactionLongClick,
                onClick = { onReactionClick(reactionButton.reactionType) }
            )
            .then(
                if (reactionButton.isMyReaction) {
                    // The user's own reaction gets a border and a second background, drawn over
                    // the base container color and inside the clickable area.
                    Modifier
                        .border(
                            width = 1.5.dp,
                            color = ColorToken.secondary2OnSecondary2Container,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .background(
                            color = ColorToken.secondary2Secondary2Container,
                            shape = RoundedCornerShape(16.dp)
                        )
                } else {
                    Modifier
                }
            )
            .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(
            painter = painterResource(id = reactionButton.icon),
            contentDescription = reactionButton.contentDescription,
            tint = Color.Unspecified
        )
        // The count text is given exactly the width measured for its own string and is centered
        // inside it.
        TextDetailBold(
            text = reactionButton.count,
            modifier = Modifier.width(measureEmDigitWidth(textMeasurer, reactionButton.count)),
            textAlign = TextAlign.Center,
            color = ColorToken.surfaceOnSurfaceVariant
        )
    }
}

/**
 * Composes nothing when postActionData.shouldShow is false. Otherwise it shows the reaction bar
 * only if showReactionBar is true, always shows the divider and the label row, and adds a bottom
 * divider unless isLastSubComponent is true.
 */
@Composable
fun PostActions(
    postActionData: PostActionData,
    animateThanks: Boolean,
    requestFocusOnReplyInput: Tap,
    onBookmarkClick: Tap,
    onShare: Tap,
    openDetails: HandlePostDetailAction,
    onReactionClick: HandleReactionClick,
    onClickDisplayThanks: Tap,
    modifier: Modifier = Modifier,
    activateAnimations: Tap = {},
    onAddButtonTap: Tap
) {
    MaterialTheme {
        if (postActionData.shouldShow) {
            // Remembered inside the shouldShow branch, so if the actions are hidden and shown
            // again, the dialog flag starts over as false.
            val displayShareDialog: PresentAction = remember { mutableStateOf(false) }
            Column(
                modifier = modifier
            ) {
                if (postActionData.showReactionBar) {
                    val reactionBarModifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                    // The first four arguments are positional: the animate flag, the reply count,
                    // the reaction buttons and the chip tap handler.
                    ReactionBar(
                        animateThanks,
                        postActionData.replyCount,
                        postActionData.userReactions,
                        { reactionType ->
                            activateAnimations()
                            // Chip taps pass false as replaceAnyExisting, unlike the thanks label
                            // tap further down.
                            onReactionClick(reactionType, false)
                        },
                        onAddButtonTap = {
                            activateAnimations()
                            onAddButtonTap()
                        },
                        modifier = reactionBarModifier,
                        isDetails = postActionData.isDetails,
                        openDetails = openDetails,
                        onShowReactions = { onClickDisplayThanks() }
                    )
                }
                // Drawn even when the reaction bar is hidden, so the label row always has a
                // divider above it.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ColorToken.outlineOutlineVariant1
                )
                // A tap on thanks sends THANK_YOU with replaceAnyExisting true. A long press on it
                // opens the same add-reaction flow as the add button.
                PostActionLabels(
                    postActionData,
                    animateThanks,
                    onThanksTap = {
                        activateAnimations()
                        onReactionClick(ReactionType.THANK_YOU, true)
                    },
                    onThanksLongPress = {
                        activateAnimations()
                        onAddButtonTap()
                    },
                    onBookmarkClick = { onBookmarkClick() },
                    onReplyClick = { isDetails ->
                        if (isDetails) {
                            // On the details screen the reply action focuses the reply input;
                            // elsewhere it opens the details with the replies view.
                            requestFocusOnReplyInput()
                        } else {
                            openDetails(PostDetailAction.ViewReplies)
                        }
                    },
                    onShareClick = { needsConfirmation: Boolean ->
                        if (needsConfirmation) {
                            // When confirmation is needed, this only sets the flag; onShare runs
                            // later from the dialog's confirm action.
                            displayShareDialog.value = true
                        } else {
                            onShare()
                        }
                    },
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                // The last sub component has no divider below it.
                if (!postActionData.isLastSubComponent) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = ColorToken.outlineOutlineVariant1
                    )
                }
            }
            // Composed beside the Column, not inside it. The flag is set back to false only
            // through dismiss here.
            if (displayShareDialog.value) {
                ConfirmShare(
                    confirm = onShare,
                    dismiss = { displayShareDialog.value = false }
                )
            }
        }
    }
}

/**
 * Draws the add-reaction icon with a press effect: it shrinks while a finger is down and calls
 * onAddClick when the finger is lifted. The pressed state lives only inside this composable.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AddReactionButton(onAddClick: Tap) {
    val selected: PresentAction = remember { mutableStateOf(false) }
    // Animates between 1 and 0.8, so a 24 dp icon is drawn at about 19.2 dp while pressed.
    val animateScale = animateFloatAsState(targetValue = if (selected.value) 0.8f else 1f, label = "addReactionAnim")

    // scale comes after background, so the rounded background keeps its size and only the icon and
    // its inner padding shrink.
    val addIconModifier = Modifier
        .padding(end = 8.dp)
        .background(ColorToken.surfaceSurfaceContainer, RoundedCornerShape(16.dp))
        .scale(animateScale.value)
        .pointerInteropFilter {
            // The tap fires on ACTION_UP, on release. A cancelled gesture, such as a scroll taken
            // over by the feed, does not fire it. Any later event (move, up, cancel)
            // sets selected back to false, so the icon stays shrunk only while the finger is down.
            // Returning true consumes every event, so no other gesture handler sees them.
            val isDown = it.action == MotionEvent.ACTION_DOWN
            if (it.action == MotionEvent.ACTION_UP) {
                onAddClick()
            }
            selected.value = isDown
            true
        }
        .padding(horizontal = 8.dp, vertical = 4.dp)

    Icon(
        painter = painterResource(R.drawable.ic_smile_plus_24),
        contentDescription = "add reaction",
        modifier = addIconModifier,
        tint = Color.Unspecified
    )
}

/**
 * Shows the share confirmation in a platform dialog on a white surface with 4 dp rounded corners.
 * A back press or an outside tap calls dismiss. ConfirmShareContent is given dismiss first and
 * confirm second, and the composable it returns is invoked right away.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
private fun ConfirmShare(confirm: Tap, dismiss: Tap) {
    Dialog(onDismissRequest = { dismiss() }) {
        Surface(shape = RoundedCornerShape(4.dp), color = Color.White) {
            ConfirmShareContent(dismiss, confirm)()
        }
    }
}
