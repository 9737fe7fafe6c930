/*
 * Draws one pager indicator dot centred in its view. It draws an optional background disc, then a
 * fill whose opacity tracks how selected the page is, then an outline. The builder-style setters
 * return the view so colours can be chained at creation. drawWithAlpha turns a 0..1 fraction into
 * paint alpha and requests a redraw.
 */
package de.jalvarel.app.ui.common.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.fromDpToPx

class PagerIndicatorCircle
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // Paint alpha in 0..255; onDraw applies it to the fill.
    private var circleAlpha = 0

    // region Paint
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val backGroundPaint = Paint()
    // endregion

    private val r = 255
    private val g = 255
    private val b = 255

    val strokeWidth = DEFAULT_STROKE_WIDTH.fromDpToPx(context)
    val p = PADDING.fromDpToPx(context)

    val radius = resources.getDimension(R.dimen.indicator_radius)

    init {
        // Weight 1 gives every sibling circle an equal share of the parent LinearLayout.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        setPadding(p, p, p, p)

        backGroundPaint.color = context.getColor(android.R.color.transparent)
        // DEFAULT_ALPHA is 0, so the fill stays invisible until drawWithAlpha is called.
        fillPaint.color = Color.argb(DEFAULT_ALPHA, r, g, b)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.rgb(r, g, b)
        strokePaint.strokeWidth = strokeWidth
    }

    fun strokeColor(color: Int): PagerIndicatorCircle {
        strokePaint.color = color
        return this
    }

    fun fillColor(color: Int): PagerIndicatorCircle {
        fillPaint.color = color
        return this
    }

    fun backgroundColor(color: Int): PagerIndicatorCircle {
        backGroundPaint.color = color
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val x = width / 2
        // The centre is pushed down by the padding, so the circle sits below the exact vertical
        // middle.
        val y = height / 2 + p
        // Set on every draw, so any alpha passed in through fillColor is replaced by the current
        // selection level.
        fillPaint.alpha = circleAlpha

        // A transparent background is skipped rather than drawn as an invisible circle.
        if (backGroundPaint.color != context.getColor(android.R.color.transparent)) {
            canvas.drawCircle(x.toFloat(), y.toFloat(), radius, backGroundPaint)
        }

        // Fill is drawn before the stroke so the outline stays on top.
        canvas.drawCircle(x.toFloat(), y.toFloat(), radius, fillPaint)
        canvas.drawCircle(x.toFloat(), y.toFloat(), radius, strokePaint)
    }

    fun drawWithAlpha(alpha: Float) {
        // For example, 0.5 becomes 127 (fraction truncated), and 1 gives full opacity.
        circleAlpha = (ALPHA_COMPENSATION * alpha).toInt()
        invalidate()
    }

    companion object {
        const val DEFAULT_STROKE_WIDTH = 2f
        const val DEFAULT_ALPHA = 0
        const val ALPHA_COMPENSATION = 255
        const val PADDING = 4
    }
}
