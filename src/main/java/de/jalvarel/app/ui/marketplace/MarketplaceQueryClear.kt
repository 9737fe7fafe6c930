/*
 * Exposes the view model's onQueryCleared as a no-argument callback.
 */
package de.jalvarel.app.ui.marketplace

internal class MarketplaceQueryClear(private val viewModel: MarketplaceFeedViewModel) : () -> Unit {
    override fun invoke() = viewModel.onQueryCleared()
}
