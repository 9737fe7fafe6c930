/*
 * Wraps the view model's loadNext call as a plain no-argument function.
 */
package de.jalvarel.app.ui.marketplace

internal class MarketplaceLoadNextAction(
    private val viewModel: MarketplaceFeedViewModel,
) : () -> Unit {

    override fun invoke() = viewModel.loadNext()
}
