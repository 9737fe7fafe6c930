/*
 * Holder for section headers that hands each bound item to its GroupHeaderView, failing if the
 * item is not a GroupHeaderItem.
 */
package de.jalvarel.app.ui.groups.overview

import de.jalvarel.app.business.model.GroupHeaderItem
import de.jalvarel.app.business.model.GroupItem

class GroupHeaderViewHolder(view: GroupHeaderView) : GroupItemViewHolder(view) {
    override fun bind(item: GroupItem) {
        (itemView as GroupHeaderView).bind(item as GroupHeaderItem)
    }
}
