/*
 * Binds one group-member row through the base neighbour view holder and changes only how the
 * action button is shown.
 */
package de.jalvarel.app.ui.groups.members

import com.squareup.picasso.Picasso

import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.neighbour.BaseNeighbourListAdapter

class GroupMemberViewHolder(
    binding: ViewNeighbourItemBinding,
    picasso: Picasso,
    listener: ViewHolderActionListener<GroupMemberListItemValue>
) : BaseNeighbourListAdapter.ViewHolder<GroupMemberListItemValue>(binding, picasso, listener) {
    override fun renderActionButton(groupMemberListItemValue: GroupMemberListItemValue) {
        // The controller wires this button to opening a chat, and it is gone (taking no space) on
        // the row marked as the current user.
        actionButton.visibleOrGone(!groupMemberListItemValue.isYou)
    }
}
