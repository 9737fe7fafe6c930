/*
 * Supplies GetMarketplaceFeedUseCase by getting a GetMarketplaceFeedUseCaseImpl from its provider
 * and passing it through MarketplaceModule.provideMarketPlaceFeedUseCase, which decides the object
 * returned under the interface type. The factory object only holds the module and the provider,
 * and the static method does the work for both get and direct callers.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCaseImpl;

public final class MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory implements Provider<GetMarketplaceFeedUseCase> {
  private final MarketplaceModule module;

  private final Provider<GetMarketplaceFeedUseCaseImpl> getMarketPlaceFeedUseCaseProvider;

  public MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory(MarketplaceModule module, Provider<GetMarketplaceFeedUseCaseImpl> getMarketPlaceFeedUseCaseProvider) {
    this.module = module;
    this.getMarketPlaceFeedUseCaseProvider = getMarketPlaceFeedUseCaseProvider;
  }

  @Override
  public GetMarketplaceFeedUseCase get() {
    // Asks the provider again on every call, so whether callers share a use case depends on that
    // provider.
    return provideMarketPlaceFeedUseCase(module, getMarketPlaceFeedUseCaseProvider.get());
  }

  public static MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory create(MarketplaceModule module, Provider<GetMarketplaceFeedUseCaseImpl> getMarketPlaceFeedUseCaseProvider) {
    return new MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory(module, getMarketPlaceFeedUseCaseProvider);
  }

  public static GetMarketplaceFeedUseCase provideMarketPlaceFeedUseCase(MarketplaceModule instance,
      GetMarketplaceFeedUseCaseImpl getMarketPlaceFeedUseCase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPlaceFeedUseCase(getMarketPlaceFeedUseCase));
  }
}
