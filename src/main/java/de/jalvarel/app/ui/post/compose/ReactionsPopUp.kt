/*
 * Builds a reaction picker that floats over other content. A list of reaction types is split into
 * one or two rows of item data. ColumnWithReactionPopUp animates the popup's size and places
 * ReactionsPopUp over its content, and a press on that content while the popup shows asks for
 * dismissal. Inside the popup, detectSelected turns each raw touch into a row and column index,
 * and that pair is kept as state that decides which PopUpItemWithTooltip grows, lifts and shows
 * its label. When the finger lifts, the column is turned back into a ReactionType using the row
 * stored by the previous event, and the caller receives it.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.theme.shapeBig
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private suspend fun Animatable<Float, AnimationVector1D>.scaleUpAndShowTooltip(state: TooltipState) {
    animateTo(1.5f)
    state.show()
}

private suspend fun Animatable<Offset, AnimationVector2D>.animateOffsetUp() {
    animateTo(Offset(0f, -52f))
}

private suspend fun Animatable<Float, AnimationVector1D>.animateScaleToOne() {
    animateTo(1f)
}

private suspend fun Animatable<Offset, AnimationVector2D>.animateOffsetToZero() {
    animateTo(Offset(0f, 0f))
}

private fun TooltipState.dismissTooltip() = dismiss()

// Reports and consumes every pressed pointer change, forever.
private suspend fun AwaitPointerEventScope.interceptPresses(pressFunc: () -> Unit) {
    while (true) {
        awaitPointerEvent(PointerEventPass.Main).changes.forEach { pointerInputChange ->
            if (pointerInputChange.pressed) {
                pressFunc()
                pointerInputChange.consume()
            }
        }
    }
}

@SuppressLint("ComposeModifierReused")
@Composable
fun ReactionsPopUp(
    items: ReactionPopUpItemsData,
    yOffset: Dp,
    height: Dp,
    width: Dp,
    secondRowPadding: Dp,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    onReactionClicked: (ReactionType) -> Unit
) {
    // Holds the current hover position as a column and a row, where -1 means nothing is selected.
    // Row 0 is the first row and row 1 the second, matching the yIndex that detectSelected
    // computes.
    var selectedXIndex = remember { mutableIntStateOf(-1) }
    var selectedYIndex = remember { mutableIntStateOf(-1) }
    // Sets the pitch of one touch cell: a 48dp icon plus 4dp of spacing when there are two rows,
    // so hit-testing follows the spaced layout. The same value also serves as the cell width for
    // columns.
    val rowHeight = (if (items.hasSecondRow) 48 + 4 else 48).dp
    // The whole layout is built inside apply on the Density, so toPx can convert the dp sizes that
    // detectSelected needs in pixels.
    val density = LocalDensity.current.apply {
        val iconSizePx = rowHeight.toPx()
        val boxXPaddingPx = Dp(2f).toPx()
        val boxYPaddingPx = Dp(2f).toPx()
        val secondRowPaddingPx = secondRowPadding.toPx()
        // This is handed to pointerInteropFilter, and detectSelected invokes it with true on every
        // event so parent views do not take over the drag.
        val requestDisallowInterceptTouchEvent = RequestDisallowInterceptTouchEvent()
        // Turns a column index into a ReactionType using selectedYIndex. That state still holds
        // the row from the event before the lift, because detectSelected calls this before the
        // selector. getOrNull drops indexes past the row's end, and any row other than 0 or 1
        // yields nothing.
        val onIndexClicked: (Int) -> Unit = { index ->
            if (index != -1) when (selectedYIndex.value) {
                0 -> items.firstRow.getOrNull(index)?.reactionType?.let { onReactionClicked(it) }
                1 -> items.secondRow.getOrNull(index)?.reactionType?.let { onReactionClicked(it) }
                else -> Unit
            }
        }
        // Writing both states triggers recomposition, so each item recomputes isSelected from the
        // new pair.
        val onIndexSelected: (Int, Int) -> Unit = { x, y ->
            selectedXIndex.value = x
            selectedYIndex.value = y
        }
        // The background and the icon column get the same offset, width and height, so the
        // shadowed shape sits exactly behind the icons. Corners are 16dp with two rows and 32dp
        // with one. detectSelected is applied before the 2dp padding, so touch coordinates include
        // that padding, and it is subtracted again as boxXPaddingPx and boxYPaddingPx.
        Box(contentAlignment = Alignment.BottomStart) {
            // background
            Box(
                modifier
                    .offset(y = yOffset)
                    .width(width)
                    .height(height)
                    .shadow(5.dp, RoundedCornerShape(if (items.hasSecondRow) 16.dp else 32.dp))
                    .background(
                        color = ColorToken.surfaceSurface,
                        shape = RoundedCornerShape(if (items.hasSecondRow) 16.dp else 32.dp),
                    )
            )
            // icons
            Column(
                modifier
                    .offset(y = yOffset)
                    .width(width)
                    .height(height)
                    .detectSelected(
                        requestDisallowInterceptTouchEvent,
                        items.firstRow.size,
                        items.secondRow.size,
                        secondRowPaddingPx,
                        boxXPaddingPx,
                        boxYPaddingPx,
                        iconSizePx,
                        onIndexClicked,
                        onIndexSelected
                    )
                    .testTag("REACTION_POP_UP_TEST_TAG")
                    .padding(horizontal = 2.dp, vertical = 2.dp),
                verticalArrangement = if (items.hasSecondRow) Arrangement.spacedBy(4.dp, Alignment.Bottom) else Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Two rows are spaced 4dp apart to match the 52dp cell pitch, while a single row
                // is centered with no gaps.
                val rowArrangement: Arrangement.Horizontal =
                    if (items.hasSecondRow) Arrangement.spacedBy(4.dp) else Arrangement.Center
                Row(
                    horizontalArrangement = rowArrangement,
                    verticalAlignment = Alignment.Top
                ) {
                    // Item positions here are the same column indexes that detectSelected reports
                    // for row 0.
                    items.firstRow.forEachIndexed { index, item ->
                        val isSelected =
                            selectedYIndex.value == 0 && selectedXIndex.value == index
                        PopUpItemWithTooltip(isSelected, item, visible)
                    }
                }
                // The second row is inset by secondRowPadding on both sides. The same value, in
                // pixels, is subtracted from x for row 1 in detectSelected, so the columns line up
                // with the touch math.
                if (items.secondRow.isNotEmpty()) {
                    Row(
                        Modifier.padding(horizontal = secondRowPadding),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        items.secondRow.forEachIndexed { index, item ->
                            val isSelected =
                                selectedYIndex.value == 1 && selectedXIndex.value == index
                            PopUpItemWithTooltip(isSelected, item, visible)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Overlays the reaction popup on arbitrary content, growing and shrinking it over 100ms as
 * showPopUp toggles.
 */
@Composable
fun ColumnWithReactionPopUp(
    onReactionClick: (ReactionType) -> Unit,
    popupReactionsData: ReactionPopUpItemsData,
    showPopUp: Boolean,
    onDismiss: () -> Unit,
    reactionPopupPosition: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Animated height is 96dp for two rows, 52dp for one row and 0dp when hidden.
    val heightTarget = animateDpAsState(
        targetValue = if (showPopUp && popupReactionsData.hasSecondRow) 96.dp else if (showPopUp) 52.dp else 0.dp,
        animationSpec = tween(100), ""
    )
    // Width is in dp units: 48 per icon in the longest row plus 4dp gaps. With two rows and a
    // longest row of 5, this is 240 + 6 × 4 = 264; a single row of 6 gives 288 + 4 = 292.
    val popupWidth = popupReactionsData.longestRowSize * 48 +
        if (popupReactionsData.hasSecondRow) (popupReactionsData.longestRowSize + 1) * 4 else 4
    val widthTarget = animateDpAsState(
        targetValue = if (showPopUp) popupWidth.dp else 0.dp,
        animationSpec = tween(100), ""
    )
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        // While the popup shows, the first press on the content calls onDismiss; when it is
        // hidden, the modifier is left unchanged.
        Column(
            modifier = Modifier.interceptGestures(showPopUp) { onDismiss() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
        // The target passed here is the State object, not its value, so the lambda reads the
        // animated height through targetHeight.value. secondRowPadding centers the second row:
        // with a popupWidth of 264 and four second-row items, (264 − 4 × 52) / 2 gives 28dp on
        // each side.
        AnimatedContent(heightTarget, label = "") { targetHeight ->
            ReactionsPopUp(
                items = popupReactionsData,
                visible = showPopUp,
                yOffset = reactionPopupPosition,
                height = targetHeight.value,
                width = widthTarget.value,
                secondRowPadding = ((popupWidth.dp - (popupReactionsData.secondRow.size * 52).dp) / 2),
                modifier = Modifier.padding(8.dp),
                onReactionClicked = onReactionClick
            )
        }
    }
}

/**
 * Shows one reaction icon with a label tooltip. While selected, it grows, rises and shows its
 * label, and it fades in with a per-index delay when the popup becomes visible.
 */
@Composable
private fun PopUpItemWithTooltip(
    isSelected: Boolean,
    item: ReactionPopUpItemData,
    visible: Boolean
) {
    // The tooltip state and both animations are remembered per item, so they survive the
    // recompositions caused by selection changes.
    val tooltipState = remember { TooltipState() }

    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(Offset(0f, 0f), Offset.VectorConverter) }

    // This effect restarts whenever isSelected flips, cancelling coroutines still running from the
    // previous value. When selected, the tooltip shows only after the scale reaches 1.5, because
    // both steps run in one coroutine, while the 20px lift runs alongside. Deselecting reverses
    // the scale, the offset and the tooltip in parallel.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            launch {
                scale.animateTo(1.5f)
                tooltipState.show()
            }
            launch {
                offset.animateTo(Offset(0f, -20f))
            }
        } else {
            launch {
                scale.animateTo(1f)
            }
            launch {
                offset.animateTo(Offset(0f, 0f))
            }
            launch {
                tooltipState.dismiss()
            }
        }
    }

    // The label is the item's contentDescription string, placed 38dp from its anchor. When shown,
    // each icon fades in over 300ms after a delay of 100 + index × 25 ms, so index 4 starts at
    // 200ms and the icons appear one after another. When hidden, the alpha jumps to 0 after 100ms.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor = 38.dp),
        tooltip = {
            TextDetailBold(
                stringResource(item.contentDescription),
                modifier = Modifier
                    .background(
                        color = ColorToken.inverseInverseSurface,
                        shape = shapeBig()
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = ColorToken.inverseInverseOnSurface,
                textAlign = TextAlign.Center,
                fontSize = 16.sp
            )
        },
        state = tooltipState,
        content = {
            fun Offset.toIntOffset() = IntOffset(x.roundToInt(), y.roundToInt())

            val alpha = animateFloatAsState(
                targetValue = if (visible) 1f else 0f,
                animationSpec = tween(
                    durationMillis = if (visible) 300 else 0,
                    delayMillis = if (visible) 100 + item.index * 25 else 100
                ),
                label = ""
            )
            Box(
                modifier = Modifier
                    .scale(scale.value)
                    .alpha(alpha.value)
                    .offset { offset.value.toIntOffset() }
                    .size(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // A 36dp circle sits inside the 48dp cell, and the reaction the user already gave
                // gets a 1.5dp circular border.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .then(
                            if (item.isCurrentSelection) {
                                Modifier.border(
                                    1.5.dp,
                                    ColorToken.secondary2OnSecondary2Container,
                                    CircleShape
                                )
                            } else Modifier
                        )
                        .clip(CircleShape)
                        .background(ColorToken.surfaceSurfaceContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // Tint Unspecified draws the drawable in its own colors.
                    Icon(
                        painter = painterResource(id = item.icon),
                        stringResource(item.contentDescription),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    )
}

/**
 * Splits reactions into rows. Fewer than 7 all go in the first row, 7 or 8 put the first 4 there,
 * and 9 or more put the first 5 there, so 8 reactions split 4 and 4. Each item keeps its index in
 * the full list, so second-row indexes continue on from the first row and extend the fade-in
 * stagger. An empty list gives two empty rows.
 */
fun List<ReactionType>.toReactionPopUpItemData(userReactionType: ReactionType?): ReactionPopUpItemsData {
    val (firstRow, secondRow) = withIndex().partition {
        when {
            size < 7 -> true
            size < 9 -> it.index < 4
            else -> it.index < 5
        }
    }
    return ReactionPopUpItemsData(
        firstRow = firstRow.map { it.value.toReactionPopUpItemData(it.index, userReactionType) },
        secondRow = secondRow.map { it.value.toReactionPopUpItemData(it.index, userReactionType) }
    )
}

/**
 * Marks the item as the current selection only when it equals userReactionType, so a null user
 * reaction marks none.
 */
private fun ReactionType.toReactionPopUpItemData(
    index: Int,
    userReactionType: ReactionType?
): ReactionPopUpItemData {
    val (icon, contentDescription) = iconAndDescriptions()
    return ReactionPopUpItemData(
        reactionType = this,
        icon = icon,
        contentDescription = contentDescription,
        isCurrentSelection = userReactionType == this,
        index = index
    )
}

/**
 * The when has no else branch, so adding a ReactionType constant requires a matching icon and
 * label here.
 */
private fun ReactionType.iconAndDescriptions() = when (this) {
    ReactionType.THANK_YOU -> R.drawable.ic_thanked_28 to R.string.reaction_thanks
    ReactionType.AGREE -> R.drawable.ic_agree_28 to R.string.reaction_agree
    ReactionType.SUPPORT -> R.drawable.ic_support_28 to R.string.reaction_support
    ReactionType.LOVE -> R.drawable.ic_fabulous_28 to R.string.reaction_love
    ReactionType.GOOD_IDEA -> R.drawable.ic_good_idea_28 to R.string.reaction_good_idea
    ReactionType.BRAVO -> R.drawable.ic_bravo_28 to R.string.reaction_bravo
    ReactionType.HAHA -> R.drawable.ic_haha_28 to R.string.reaction_haha
    ReactionType.WOW -> R.drawable.ic_wow_28 to R.string.reaction_wow
    ReactionType.SAD -> R.drawable.ic_sad_28 to R.string.reaction_sad
}

/**
 * Reports the element's top within its parent minus the parent's height, in dp. For example, at
 * density 2 a top of 300px in a 1000px parent gives 150 − 500 = −350dp. Nothing is reported while
 * there are no parent coordinates.
 */
fun Modifier.locateInParent(density: Density, positionReceiver: (Dp) -> Unit) =
    onGloballyPositioned { coordinates ->
        coordinates.parentLayoutCoordinates?.let {
            val parentHeight = it.size.height
            val parentPosition = coordinates.positionInParent().y
            with(density) {
                positionReceiver(parentPosition.toDp() - parentHeight.toDp())
            }
        }
    }

/**
 * Listens on the Initial pass, so the down is seen before children, and does not consume it, so
 * children still receive the press. The pointerInput key is Unit and the block ends after one
 * down, so pressFunc fires for the first down only. It can fire again only after the modifier is
 * removed and applied again, as when intercept goes false and then true.
 */
fun Modifier.interceptGestures(intercept: Boolean, pressFunc: () -> Unit) =
    if (intercept) pointerInput(Unit) {
        // waiting for a first input
        awaitPointerEventScope {
            awaitFirstDown(pass = PointerEventPass.Initial)
            pressFunc()
        }
    } else this

/**
 * Maps every raw motion event over the popup to a cell and consumes it. For example, at density 1
 * with two rows, 52px cells and a secondRowPadding of 28px, y = 60 gives yIndex (60 − 2) / 52 = 1.
 * Then x = 100 gives xIndex (100 − 2 − 28) / 52 = 1, the second item of row two.
 */
fun Modifier.detectSelected(
    disallowIntercept: RequestDisallowInterceptTouchEvent,
    firstRowSize: Int,
    secondRowSize: Int,
    secondRowPadding: Float,
    boxXPaddingPx: Float,
    boxYPaddingPx: Float,
    iconSizePx: Float,
    onReactionClicked: (Int) -> Unit,
    selector: (Int, Int) -> Unit
): Modifier {
    return pointerInteropFilter(disallowIntercept) {
        disallowIntercept.invoke(true)
        // toInt truncates toward zero, so touches just above the top padding also land in row 0.
        // Any yIndex other than 0 uses the second row's size.
        val yIndex = ((it.y - boxYPaddingPx) / iconSizePx).toInt()
        val xSize = when (yIndex) {
            0 -> firstRowSize
            else -> secondRowSize
        }
        // Row 1 is shifted right by secondRowPadding. Truncation turns slightly negative values
        // into 0, so it is isOutBound that rejects touches left of the first cell.
        var xIndex = ((((it.x) - boxXPaddingPx) - yIndex * secondRowPadding) / iconSizePx).toInt()
        val isOutBound = if (yIndex == 1) it.x < secondRowPadding + boxXPaddingPx
        else it.x < boxXPaddingPx
        // An out-of-range touch clears the column but keeps yIndex.
        if (xIndex >= xSize || isOutBound) xIndex = -1
        else when (it.action) {
            // On lift, the click is reported before the selector runs, so onReactionClicked still
            // sees the row from the previous event. The column is then cleared so nothing stays
            // highlighted.
            MotionEvent.ACTION_UP -> {
                onReactionClicked(xIndex)
                xIndex = -1
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_CANCEL -> {
                // a cancelled gesture drops the selection
                xIndex = -1
            }
        }
        // The selector runs on every event, so dragging updates the highlight continuously, and
        // returning true claims the whole gesture.
        selector(xIndex, yIndex)
        return@pointerInteropFilter true
    }
}
