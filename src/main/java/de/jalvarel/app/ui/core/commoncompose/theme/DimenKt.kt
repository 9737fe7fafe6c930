package de.jalvarel.app.ui.core.commoncompose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

/**
 * Combines the original [paddingValues] with the parameters [horizontal] and [vertical].
 * [horizontal] sets the max of [horizontal] and the original [paddingValues]'s end/start paddings while
 * [vertical] sets the max of [vertical] and the original [paddingValues]'s top/bottom paddings.
 *
 */
fun combine(paddingValues: PaddingValues, horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues {
    // A fixed Ltr direction lets this run outside composition; start and end paddings are read
    // back as start and end.
    val layoutDirection = LayoutDirection.Ltr
    // Each side takes the larger value rather than the sum. With horizontal 16.dp, start 8.dp and
    // end 24.dp, the result is start 16.dp and end 24.dp.
    val combinedStart = max(horizontal, paddingValues.calculateStartPadding(layoutDirection))
    val combinedEnd = max(horizontal, paddingValues.calculateEndPadding(layoutDirection))
    val combinedTop = max(vertical, paddingValues.calculateTopPadding())
    val combinedBottom = max(vertical, paddingValues.calculateBottomPadding())
    return PaddingValues(
        start = combinedStart,
        top = combinedTop,
        end = combinedEnd,
        bottom = combinedBottom
    )
}

/**
 * Calculates and returns the sum of all padding values (start, top, end and bottom)
 */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val layoutDirection = LayoutDirection.Ltr
    // Sides add independently. For example, start 8.dp plus start 4.dp gives 12.dp, and the other
    // sides follow the same rule.
    val combinedStart = calculateStartPadding(layoutDirection) + other.calculateStartPadding(layoutDirection)
    val combinedTop = calculateTopPadding() + other.calculateTopPadding()
    val combinedEnd = calculateEndPadding(layoutDirection) + other.calculateEndPadding(layoutDirection)
    val combinedBottom = calculateBottomPadding() + other.calculateBottomPadding()
    return PaddingValues(
        start = combinedStart,
        top = combinedTop,
        end = combinedEnd,
        bottom = combinedBottom
    )
}
