/*
 * Holds a MarketAggregatedLayout and, on each bind, passes the item's post value together with the
 * fixed origin to the layout's display method.
 */
package de.jalvarel.app.ui.post.aggregate

import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost
import de.jalvarel.app.ui.post.aggregate.items.MarketAggregatedLayout

class MarketplaceAggregatedPostViewHolder(
    private val view: MarketAggregatedLayout,
    private val postOrigin: PostOrigin
) : BaseDiffAdapter.ViewHolder<AggregatedMarketplacePost>(view) {

    override fun bind(item: AggregatedMarketplacePost) {
        view.display(item.postValue, postOrigin)
    }
}
