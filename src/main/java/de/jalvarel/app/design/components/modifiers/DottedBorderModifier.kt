/*
 * Draws a dashed stroke along the outline of a given shape, on top of a composable's content. The
 * outline is rebuilt from the current draw size and layout direction on every draw pass.
 */
package de.jalvarel.app.design.components.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dottedBorder(
    color: Color,
    shape: Shape,
    dashHeight: Dp = 1.5.dp,
    dashLength: Dp = 6.dp,
    gapWidth: Dp = 8.dp,
    cap: StrokeCap = StrokeCap.Round,
): Modifier = drawWithContent {
    val outline = shape.createOutline(size, layoutDirection, this)
    val outlinePath = Path().apply { addOutline(outline) }
    // dashHeight sets the stroke thickness. The dash pattern alternates dashLength drawn and
    // gapWidth empty, starting at phase zero.
    val outlineStroke = Stroke(
        width = dashHeight.toPx(),
        cap = cap,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), gapWidth.toPx()),
            0f
        )
    )
    // Content is drawn first so the border lands over it instead of being hidden beneath it.
    drawContent()
    drawPath(outlinePath, color, style = outlineStroke)
}
