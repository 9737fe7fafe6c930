/*
 * Turns a per-item span function into the index-based form, using items[index]. The parameter
 * shadows the property, hence the qualified this.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MarketplaceItemSpan(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan = this@MarketplaceItemSpan.span(span, items[index])
}
