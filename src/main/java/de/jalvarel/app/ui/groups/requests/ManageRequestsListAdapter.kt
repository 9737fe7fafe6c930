/*
 * Backs the list of membership requests: list handling comes from the neighbour list base class,
 * and this adapter only creates view holders, each built on an inflated neighbour item layout, the
 * shared Picasso instance and the presenter that receives row actions.
 */
package de.jalvarel.app.ui.groups.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.manage.GroupManageViewHolder
import de.jalvarel.app.ui.neighbour.BaseNeighbourListAdapter

class ManageRequestsListAdapter(
    private val picasso: Picasso,
    private val presenter: ViewHolderActionListener<GroupMemberListItemValue>
) : BaseNeighbourListAdapter<GroupMemberListItemValue, GroupManageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupManageViewHolder {
        // Inflating with attachToRoot set to false leaves attaching the row to the list itself.
        val binding =
            ViewNeighbourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupManageViewHolder(binding, picasso, presenter)
    }
}
