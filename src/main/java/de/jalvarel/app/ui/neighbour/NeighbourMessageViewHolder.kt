/*
 * Row holder for the message list. The only behaviour it adds is that the chat action button is
 * shown only when the row is not the current user and its profileReach is not 4.
 */
package de.jalvarel.app.ui.neighbour

import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.common.visibleOrInvisible

class NeighbourMessageViewHolder(
    picasso: Picasso,
    listener: ViewHolderActionListener<NeighbourValue>,
    binding: ViewNeighbourItemBinding
) : BaseNeighbourListAdapter.ViewHolder<NeighbourValue>(binding, picasso, listener) {

    override fun renderActionButton(item: NeighbourValue) {
        actionButton.visibleOrInvisible(!item.isYou && item.profileReach != 4)
    }
}
