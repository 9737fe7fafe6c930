/*
 * Draws a divider drawable under each visible RecyclerView child, across the list's padded width.
 * The first and last visible children can be left out, and the divider can start further in by a
 * dimension.
 */
package de.jalvarel.app.ui.common.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CustomItemDecoration(
    private val context: Context,
    private val inclHeader: Boolean,
    private val inclFooter: Boolean,
    resId: Int,
    dimenStart: Int
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var extraMarginStart = 0

    constructor(context: Context, inclHeader: Boolean, inclFooter: Boolean) :
        this(context, inclHeader, inclFooter, android.R.attr.listDivider, 0)

    init {
        // resId is a theme attribute to resolve, not a drawable id; the short constructor uses the
        // platform list divider.
        val typedArray = context.obtainStyledAttributes(intArrayOf(resId))
        // A dimenStart of 0 means no extra start inset.
        if (dimenStart != 0) {
            extraMarginStart = context.resources.getDimension(dimenStart).toInt()
        }
        divider = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Holds the last child index; with no children it is -1 and the loop below is empty.
        val childCount = parent.childCount - 1

        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            // With three children and neither header nor footer included, only the child at index
            // 1 gets a divider.
            if (!(i == 0 && !inclHeader || i == childCount && !inclFooter)) {
                addDivider(c, child, left, right)
            }
            if (i == childCount) {
                break
            }
        }
    }

    protected fun addDivider(c: Canvas, child: View, left: Int, right: Int) {
        divider?.let { divider ->
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider sits just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left + extraMarginStart, top, right, bottom)
            divider.draw(c)
        }
    }
}
