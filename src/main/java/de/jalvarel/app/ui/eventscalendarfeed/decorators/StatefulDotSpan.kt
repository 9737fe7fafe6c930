/*
 * Draws a small filled circle centered just below a calendar day's text line, coloring it from the
 * text paint's drawable state when a state list is given, else from a fixed color.
 */
package de.jalvarel.app.ui.eventscalendarfeed.decorators

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineBackgroundSpan

internal class StatefulDotSpan(
    private val defaultColor: Int,
    private val colorStateList: ColorStateList?
) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint,
        left: Int, right: Int,
        top: Int, baseline: Int, bottom: Int,
        charSequence: CharSequence,
        start: Int, end: Int,
        lineNum: Int
    ) {
        val textPaint = if (paint is TextPaint) paint else null

        // A state with no match in the list yields 0, the fallback passed here; 0 is then skipped
        // below, so the paint keeps its own color. A paint that is not a TextPaint always uses
        // defaultColor.
        val paintReplaceColor = textPaint?.let {
            val stateColor = colorStateList?.getColorForState(textPaint.drawableState, 0)
            stateColor ?: defaultColor
        } ?: defaultColor

        // Restored after drawing so the day's text, painted with the same Paint, keeps its color.
        val previousColor = paint.color
        if (paintReplaceColor != 0) {
            paint.color = paintReplaceColor
        }
        // For example, a 40 px wide line gives a 2 px radius, and the center at bottom plus radius
        // puts the dot just under the line.
        val radius = (right - left) / 20f
        canvas.drawCircle(((left + right) / 2).toFloat(), bottom + radius, radius, paint)
        paint.color = previousColor
    }
}
