/*
 * Holds a business row view and forwards each bind to it, along with the click callback given at
 * construction.
 */
package de.jalvarel.app.ui.poi.list

import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.poi.list.business.BaseBizListItemView

class BizListItemViewHolder(
    itemView: BaseBizListItemView,
    private val onItemClick: (PoiListValue) -> Unit
) : PoiItemViewHolder(itemView) {

    /**
     * The cast holds because the constructor accepts only a BaseBizListItemView.
     */
    override fun bind(item: PoiListValue) {
        (itemView as BaseBizListItemView).onBind(item, onItemClick)
    }
}
