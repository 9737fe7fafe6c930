/*
 * Renders the final "complete" row of a delegate-based list. It claims every ListItem.Complete,
 * inflates the layout id given at construction into a plain holder and binds nothing, so the row
 * looks the same for every Complete item.
 */
package de.jalvarel.app.ui.common.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import de.jalvarel.app.ui.common.inflate
import de.jalvarel.app.ui.common.adapter.ListItem

class CompleteFooterDelegate(
    private val layoutId: Int
) : AbsListItemAdapterDelegate<ListItem.Complete, ListItem, CompleteFooterDelegate.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent.inflate(layoutId, false))

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is ListItem.Complete
    /**
     * Nothing is bound, because the inflated layout holds no per-item data.
     */
    override fun onBindViewHolder(item: ListItem.Complete, holder: ViewHolder, payloads: MutableList<Any>) = Unit

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
