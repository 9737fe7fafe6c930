/*
 * Forwards each query string change to the view model's onQueryChanged.
 */
package de.jalvarel.app.ui.marketplace

internal class MarketplaceQueryChangedHandler(private val viewModel: MarketplaceFeedViewModel) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.onQueryChanged(query)
}
