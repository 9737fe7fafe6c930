/*
 * Holds the feed footer view. The retry and create-post callbacks are attached once in init, so
 * each later bind only passes the Footer item on.
 */
package de.jalvarel.app.ui.marketplace

import androidx.recyclerview.widget.RecyclerView

class MarketplaceFeedFooterViewHolder(
    private val footer: MarketplaceFeedFooterView,
    onRetryClick: () -> Unit,
    onCreatePostClick: () -> Unit
) : RecyclerView.ViewHolder(footer) {

    init {
        footer.setRetryClickListener(onRetryClick)
        footer.setCreatePostClickListener(onCreatePostClick)
    }

    fun bind(item: MarketplaceFeedItem.Footer) {
        footer.bind(item)
    }
}
