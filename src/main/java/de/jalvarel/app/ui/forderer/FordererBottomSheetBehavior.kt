/*
 * Configures a bottom sheet behavior, which can also be built from layout attributes, that starts
 * hidden, can be dragged and hidden, and skips the collapsed state, so the sheet is only ever
 * hidden or expanded to its content height.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FordererBottomSheetBehavior(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<ConstraintLayout>(context, attrs) {
    init {
        this.isHideable = true
        this.isDraggable = true
        this.skipCollapsed = true
        this.isFitToContents = true
        this.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
