/*
 * Hands the selected category id list to the view model's setCategoryAndRefresh as a function
 * value.
 */
package de.jalvarel.app.ui.marketplace

internal class MarketplaceCategoriesListener(
    private val viewModel: MarketplaceFeedViewModel,
) : (List<Int>) -> Unit {

    override fun invoke(categoriesIds: List<Int>) = viewModel.setCategoryAndRefresh(categoriesIds)
}
