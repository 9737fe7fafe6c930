/*
 * onChildDraw paints the red background, then the label, then lets the superclass move the row by
 * the adjusted offset. onSwiped passes the position on, and getSwipeThreshold ties the swipe
 * threshold to the same width as the drawn limit.
 */
package de.jalvarel.app.ui.common.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.fromDpToPx
import kotlin.math.ceil

/**
 * Swipe-left-to-delete callback that draws a "delete" label on a red background
 * behind the swiped item, limiting the drawn swipe to the label's width.
 */
internal class DeleteItemTouchHelperCallback(
    context: Context,
    private val onViewSwiped: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteString = context.getString(R.string.delete)
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = 14f.fromDpToPx(context)
        color = context.getColor(R.color.white3)
    }
    /**
     * Rounded up so the label's measured space never falls short of its drawn width.
     */
    private val textWidth = ceil(textPaint.measureText(deleteString))
    private val textPadding = 32f.fromDpToPx(context)
    private val backgroundDrawable = ColorDrawable(context.getColor(R.color.red2))
    /**
     * The label plus padding on both sides: a 50 px label with 32 px padding on each side gives
     * 114 px.
     */
    private val widthLimit = textWidth + textPadding + textPadding

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean {
        // Dragging is not supported, since the drag directions passed to the superclass are 0.
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        if (direction == ItemTouchHelper.LEFT) {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION, and it is passed on
            // unchanged.
            onViewSwiped.invoke(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val clampedDx = if (dX < -widthLimit) { -widthLimit } else { dX }
        // While the finger is down the row follows dX freely; once it is released the offset is
        // held at widthLimit.
        val actualDx = if (isCurrentlyActive) { dX } else { clampedDx }
        if (dX < 0) {
            backgroundDrawable.setBounds(
                viewHolder.itemView.right + actualDx.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom,
            )
        } else {
            // Empty bounds mean nothing is drawn for a rightward offset.
            backgroundDrawable.setBounds(0, 0, 0, 0)
        }
        backgroundDrawable.draw(c)

        // The label is drawn only once the swipe exceeds the padding, and it is placed from
        // clampedDx so it stays put past the limit. The vertical offset centers the text on the
        // row.
        if (dX < -textPadding) {
            c.drawText(
                deleteString,
                viewHolder.itemView.right + clampedDx + textPadding,
                viewHolder.itemView.top + (viewHolder.itemView.height / 2f) -
                    (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }
        super.onChildDraw(c, recyclerView, viewHolder, actualDx, dY, actionState, isCurrentlyActive)
    }

    /**
     * The threshold is a fraction of the row width: 114 px on a 1080 px row needs about 0.11 of
     * the width.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float =
        widthLimit / viewHolder.itemView.width
}
