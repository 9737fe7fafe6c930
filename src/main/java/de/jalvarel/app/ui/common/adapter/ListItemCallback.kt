package de.jalvarel.app.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs list items by the rules each ListItem defines for itself (sameItem, sameContents).
 */
class ListItemCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.sameItem(newItem)

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.sameContents(newItem)
}
