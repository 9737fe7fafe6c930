/*
 * Supplies view holders for the member management list on top of the base neighbour adapter. Every
 * holder shares the one Picasso instance and gets the presenter as its action listener.
 */
package de.jalvarel.app.ui.groups.manage

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.neighbour.BaseNeighbourListAdapter

class ManageMemberListAdapter(
    private val picasso: Picasso,
    private val presenter: ViewHolderActionListener<GroupMemberListItemValue>
) : BaseNeighbourListAdapter<GroupMemberListItemValue, GroupManageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupManageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so the item layout's root params are resolved, but attaching is
        // left to the RecyclerView, which adds the view itself.
        val binding = ViewNeighbourItemBinding.inflate(inflater, parent, false)
        return GroupManageViewHolder(binding, picasso, presenter)
    }
}
