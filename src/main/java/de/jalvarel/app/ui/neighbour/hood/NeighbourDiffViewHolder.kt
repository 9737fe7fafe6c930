/*
 * A view holder for the neighbour diff adapter that hands each NeighbourValue, its click callbacks
 * and the optional action text and drawable resources to a NeighbourListItemView. All display work
 * happens in that view's onBind.
 */
package de.jalvarel.app.ui.neighbour.hood

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class NeighbourDiffViewHolder(
    itemView: NeighbourListItemView,
    private val onItemClick: (NeighbourValue) -> Unit,
    private val actionClick: (NeighbourValue) -> Unit,
    private val showAction: (NeighbourValue) -> Boolean,
    @StringRes private val actionTextRes: Int?,
    @DrawableRes private val actionDrawable: Int?
) : BaseDiffAdapter.ViewHolder<NeighbourValue>(itemView) {
    /**
     * The cast holds because the constructor accepts only a NeighbourListItemView. All callbacks
     * are passed on each bind, so a recycled view gets the current item's handlers.
     */
    override fun bind(item: NeighbourValue) {
        (itemView as NeighbourListItemView).onBind(item, onItemClick, actionClick, showAction, actionTextRes, actionDrawable)
    }
}
