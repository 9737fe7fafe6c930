/*
 * Posts take one column and every other feed item spans two columns. The span scope passed in is
 * not consulted.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object MarketplaceGridSpan : (LazyGridItemSpanScope, MarketplaceFeedItem) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, item: MarketplaceFeedItem): GridItemSpan = when (item) {
        is MarketplaceFeedItem.Post -> GridItemSpan(1)
        else -> GridItemSpan(2)
    }
}
