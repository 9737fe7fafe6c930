/*
 * Paints a rectangle the size of the composable behind its content, shifted by the given offsets
 * and optionally blurred, so it can serve as a drop shadow. It draws through the platform paint so
 * that a blur mask filter can be attached.
 */
package de.jalvarel.app.design.components.modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    shadowColor: Color,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Dp
): Modifier = this.then(
    Modifier.drawBehind {
        this.drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // With a zero radius no mask is set and the edges stay hard. OUTER blur leaves the
            // inside empty and spreads only outside the rectangle's edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.OUTER)
            }
            frameworkPaint.color = shadowColor.toArgb()
            val leftPixel = offsetX.toPx()
            // The size is kept and only the position moves. With offsetX of 4 dp, the rectangle
            // spans from 4 dp to the width plus 4 dp.
            canvas.drawRect(
                leftPixel,
                offsetY.toPx(),
                size.width + leftPixel,
                size.height + offsetY.toPx(),
                paint
            )
        }
    }
)
