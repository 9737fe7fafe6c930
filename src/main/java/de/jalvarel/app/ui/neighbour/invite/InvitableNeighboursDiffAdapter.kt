/*
 * RecyclerView adapter for invitable neighbours that creates InvitableNeighbourViewHolder rows and
 * passes each one the shared Picasso instance and both click callbacks. Its differ matches items
 * by id and compares their contents by equality, so a copy with one changed flag redraws only that
 * row. setInvited and updateNeighbour copy the current list, replace the matching item with a
 * modified copy, and hand the new list to refreshItems.
 */
package de.jalvarel.app.ui.neighbour.invite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.squareup.picasso.Picasso

import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class InvitableNeighboursDiffAdapter(
    private val picasso: Picasso,
    private val onItemClick: (InvitableNeighbour) -> Unit,
    private val actionClick: (InvitableNeighbour) -> Unit
) : BaseDiffAdapter<InvitableNeighbour, InvitableNeighbourViewHolder>(ItemCallback()) {

    class ItemCallback : DiffUtil.ItemCallback<InvitableNeighbour>() {
        override fun areItemsTheSame(
            oldItem: InvitableNeighbour,
            newItem: InvitableNeighbour
        ): Boolean {
            // Only the id decides identity, so a row keeps its position when other fields such as
            // isInvited change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InvitableNeighbour,
            newItem: InvitableNeighbour
        ): Boolean {
            // Content uses full equality, so any changed field, such as isInvited or the nested
            // isMuted, triggers a rebind of that row.
            return oldItem == newItem
        }
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<InvitableNeighbour>): AsyncListDiffer<InvitableNeighbour> {
        return AsyncListDiffer(this, callback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvitableNeighbourViewHolder {
        return InvitableNeighbourViewHolder(
            picasso,
            onItemClick,
            actionClick,
            ViewNeighbourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    fun setInvited(neighbourId: String) {
        // The differ's current list is edited through a mutable copy and submitted as a new list;
        // editing items in place would leave the differ with no difference to detect.
        val items = differ.currentList.toMutableList()
        // Returns without change if no item has this id.
        val match = items.firstOrNull { it.id == neighbourId } ?: return

        // indexOf returns the first equal item, which is the matched position as long as ids are
        // unique.
        items[items.indexOf(match)] = match.copy(isInvited = true)

        refreshItems(items)
    }

    fun updateNeighbour(neighbourId: String, muted: Boolean) {
        val items = differ.currentList.toMutableList()
        val match = items.firstOrNull { it.id == neighbourId } ?: return

        // Only the nested isMuted flag changes; every other field of the item is kept.
        val muteValue = match.neighbourValue.copy(isMuted = muted)

        items[items.indexOf(match)] = match.copy(neighbourValue = muteValue)

        refreshItems(items)
    }

}
