/*
 * Passes each visibility change of the business aggregator straight to the feed view model.
 */
package de.jalvarel.app.ui.marketplace

internal class MarketplaceBusinessAggregatorListener(
    private val viewModel: MarketplaceFeedViewModel,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) = viewModel.businessAggregatorInView(visible)
}
