/*
 * Creates a SearchMarketplaceController for the stored query each time goToSearchMarketplace
 * pushes into an existing host.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController

class NavigatorImplGoToSearchMarketplaceController(private val query: String) : () -> Controller {
    override fun invoke(): Controller = SearchMarketplaceController(query)
}
