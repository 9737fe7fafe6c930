package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.profile.SearchPartnerUseCase;
import de.jalvarel.app.business.profile.SearchPartnerUseCaseImpl;

public final class PartnerSearchModule_ProvideSearchPartnerUseCaseFactory implements Provider {
  /**
   * Passes the Impl through the module. A null result throws NullPointerException.
   */
  public static SearchPartnerUseCase provideSearchPartnerUseCase(PartnerSearchModule instance,
      SearchPartnerUseCaseImpl searchPartnerUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPartnerUseCase(searchPartnerUseCase));
  }
}
