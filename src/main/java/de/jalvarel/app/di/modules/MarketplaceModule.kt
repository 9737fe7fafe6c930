/*
 * Binds the marketplace feed use case interface to its injected implementation and returns that
 * instance unchanged.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCaseImpl

class MarketplaceModule {
    fun provideMarketPlaceFeedUseCase(impl: GetMarketplaceFeedUseCaseImpl): GetMarketplaceFeedUseCase = impl
}
