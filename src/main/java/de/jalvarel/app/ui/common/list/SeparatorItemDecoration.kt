package de.jalvarel.app.ui.common.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.ui.common.fromDpToPx

/**
 * Separates the items of a horizontal list by 8 dp; the last item gets no trailing space.
 */
class SeparatorItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = 8.fromDpToPx(view.context)
        }
    }
}
