/*
 * Holder for ordinary place rows that binds each item into its PoiListItemView together with the
 * click callback.
 */
package de.jalvarel.app.ui.poi.list

import de.jalvarel.app.business.model.PoiListValue

class PoiListItemViewHolder(
    itemView: PoiListItemView,
    private val onItemClick: (PoiListValue) -> Unit
) : PoiItemViewHolder(itemView) {

    override fun bind(item: PoiListValue) {
        (itemView as PoiListItemView).onBind(item, onItemClick)
    }
}
