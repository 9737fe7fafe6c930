/*
 * Divider decoration that draws the app's line divider drawable; construction throws if that
 * drawable cannot be loaded.
 */
package de.jalvarel.app.ui.common.list

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.ContextExt

class DefaultItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    init {
        setDrawable(ContextExt.drawable(context, R.drawable.line_divider)!!)
    }
}
