package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCaseImpl;

public final class MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory implements Provider<GetMarketplaceFeedUseCase> {
  /**
   * Exposes the injected marketplace feed implementation as GetMarketplaceFeedUseCase. A null
   * result throws NullPointerException.
   */
  public static GetMarketplaceFeedUseCase provideMarketPlaceFeedUseCase(MarketplaceModule instance,
      GetMarketplaceFeedUseCaseImpl getMarketPlaceFeedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPlaceFeedUseCase(getMarketPlaceFeedUseCase));
  }
}
