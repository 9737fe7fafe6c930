/*
 * A blank view one pixel high and as wide as its parent, focusable by touch as well, usable as a
 * list header.
 */
package de.jalvarel.app.ui.common.list

import android.content.Context
import android.widget.FrameLayout

class EmptyHeader(context: Context) : FrameLayout(context) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            1
        )
        isFocusable = true
        isFocusableInTouchMode = true
    }
}
