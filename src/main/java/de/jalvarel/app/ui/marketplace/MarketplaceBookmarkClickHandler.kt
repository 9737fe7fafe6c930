/*
 * Turns a bookmark click on a market list item into a call to the feed view model's
 * onBookmarkClick.
 */
package de.jalvarel.app.ui.marketplace

import de.jalvarel.app.ui.post.compose.MarketListItemData

internal class MarketplaceBookmarkClickHandler(
    private val viewModel: MarketplaceFeedViewModel,
) : (MarketListItemData) -> Unit {

    override fun invoke(item: MarketListItemData) = viewModel.onBookmarkClick(item)
}
