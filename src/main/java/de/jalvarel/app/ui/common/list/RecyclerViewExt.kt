/*
 * Adds the app's line divider as a vertical divider decoration; the call throws if that drawable
 * cannot be loaded.
 */
package de.jalvarel.app.ui.common.list

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.R

fun RecyclerView.addDividerItemDecoration() {
    val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider)
    DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
        setDrawable(dividerDrawable!!)
    }.also {
        addItemDecoration(it)
    }
}
