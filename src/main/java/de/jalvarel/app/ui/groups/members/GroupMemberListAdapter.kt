/*
 * Supplies group-member rows to a RecyclerView: the base neighbour adapter keeps the items, and
 * this subclass only inflates the row layout and builds holders that share one Picasso and one
 * listener.
 */
package de.jalvarel.app.ui.groups.members

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.neighbour.BaseNeighbourListAdapter

class GroupMemberListAdapter(private val picasso: Picasso, private val presenter: ViewHolderActionListener<GroupMemberListItemValue>) :
    BaseNeighbourListAdapter<GroupMemberListItemValue, GroupMemberViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so its layout params apply.
        val binding = ViewNeighbourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupMemberViewHolder(binding, picasso, presenter)
    }
}
