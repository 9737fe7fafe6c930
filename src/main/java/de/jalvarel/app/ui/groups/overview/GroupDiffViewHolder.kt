/*
 * Binds a group value row by casting both the holder's view and the item, so they must match the
 * adapter's pairing.
 */
package de.jalvarel.app.ui.groups.overview

import android.view.View
import de.jalvarel.app.business.model.GroupItem
import de.jalvarel.app.business.model.GroupItemValue

class GroupDiffViewHolder(itemView: View) : GroupItemViewHolder(itemView) {
    override fun bind(item: GroupItem) {
        (itemView as GroupsListItemView).bind(item as GroupItemValue)
    }
}
