/*
 * A full-width horizontal divider 1dp high, filled with the white1 color. It sets its own
 * LinearLayout params, and fromDpToPx converts the height.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import de.jalvarel.app.R
import de.jalvarel.app.ui.common.fromDpToPx

class SeparatorView(
        context: Context, val attrs: AttributeSet? = null, val defStyle: Int = 0
) : View(context, attrs, defStyle) {

    init {
        setBackgroundColor(context.getColor(R.color.white1))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.fromDpToPx(context))
    }
}
