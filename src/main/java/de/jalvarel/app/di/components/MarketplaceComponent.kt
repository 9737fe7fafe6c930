/*
 * Provides one inject method for a MarketplaceFeedController's dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.marketplace.MarketplaceFeedController

interface MarketplaceComponent {

    fun inject(controller: MarketplaceFeedController)
}
