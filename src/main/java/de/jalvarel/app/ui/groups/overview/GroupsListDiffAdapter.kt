/*
 * Adapter for the groups overview that renders group rows and section headers from one list of
 * GroupItem. It picks a view type from each item's class, then builds the matching view and
 * holder. It hands the click callbacks and the Picasso instance to every row view it creates.
 * Diffing leaves identity and content checks to the items themselves through ItemCallback.
 */
package de.jalvarel.app.ui.groups.overview

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.GroupHeaderItem
import de.jalvarel.app.business.model.GroupItem
import de.jalvarel.app.business.model.GroupItemAction
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class GroupsListDiffAdapter(
    private val picasso: Picasso,
    private val onClick: (GroupItemValue) -> Unit,
    private val onPendingInvitationsClick: (GroupItemValue) -> Unit,
    private val onResetJoinStatus: (GroupItemValue) -> Unit,
    private val onActionClick: (item: GroupItemValue, action: GroupItemAction) -> Unit
) : BaseDiffAdapter<GroupItem, GroupItemViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val context = parent.context
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                // Callbacks are set once for each created view, not on each bind, so recycled rows
                // keep the same listeners.
                val groupsListItem = GroupsListItemView(context).apply {
                    this.picasso = this@GroupsListDiffAdapter.picasso
                    setListener(
                        onClick,
                        onPendingInvitationsClick,
                        onResetJoinStatus,
                        onActionClick
                    )
                }
                GroupDiffViewHolder(groupsListItem)
            }
            VIEW_TYPE_HEADER -> {
                val header = GroupHeaderView(context)
                GroupHeaderViewHolder(header)
            }
            else -> {
                // Reached only if a view type other than the two constants is passed in.
                throw IllegalStateException("unsupported view Type")
            }
        }
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<GroupItem>): AsyncListDiffer<GroupItem> =
        AsyncListDiffer(this, callback)

    /**
     * This when needs no else branch, which compiles only because GroupItemValue and
     * GroupHeaderItem cover every GroupItem.
     */
    override fun getItemViewType(position: Int): Int =
        when (differ.currentList[position]) {
            is GroupItemValue -> VIEW_TYPE_ITEM
            is GroupHeaderItem -> VIEW_TYPE_HEADER
        }

    companion object {
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_HEADER = 3
    }

    /**
     * Leaves both checks to GroupItem, so each item type decides what counts as the same entry and
     * as unchanged content.
     */
    class ItemCallback : DiffUtil.ItemCallback<GroupItem>() {
        override fun areItemsTheSame(oldItem: GroupItem, newItem: GroupItem) =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: GroupItem, newItem: GroupItem) =
            oldItem.areContentsTheSame(newItem)
    }
}
