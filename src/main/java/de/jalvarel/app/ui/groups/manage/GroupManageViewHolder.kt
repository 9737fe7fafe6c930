/*
 * Reuses the neighbour row view holder for group member management and overrides two render steps:
 * the street line becomes a bold green role label, and the action button always shows a down
 * arrow.
 */
package de.jalvarel.app.ui.groups.manage

import android.graphics.Typeface
import android.view.View

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.neighbour.BaseNeighbourListAdapter

class GroupManageViewHolder(
    binding: ViewNeighbourItemBinding,
    picasso: Picasso,
    listener: ViewHolderActionListener<GroupMemberListItemValue>
) : BaseNeighbourListAdapter.ViewHolder<GroupMemberListItemValue>(binding, picasso, listener) {

    /**
     * The color is looked up once per holder from the item view's context, so rebinding a recycled
     * row does not look it up again.
     */
    private var green3 = itemView.context.getColor(R.color.green3)

    override fun setTextStreet(item: GroupMemberListItemValue) {
        super.setTextStreet(item)
        textStreet.setTextColor(green3)
        textStreet.setTypeface(null, Typeface.BOLD)
        if (item.isModerator) {
            textStreet.setText(R.string.moderator)
        } else {
            // Clearing the text also drops whatever the base call set and any moderator label left
            // over from a recycled row.
            textStreet.text = null
        }
    }

    override fun renderActionButton(item: GroupMemberListItemValue) {
        actionButton.visibility = View.VISIBLE
        actionButton.setImageResource(R.drawable.ic_arrow_down)
    }
}
