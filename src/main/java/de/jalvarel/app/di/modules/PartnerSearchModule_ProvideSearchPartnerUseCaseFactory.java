/*
 * Supplies SearchPartnerUseCase from PartnerSearchModule, fed with a SearchPartnerUseCaseImpl from
 * searchPartnerUseCaseProvider. The impl is requested on every get() and no result is cached, so
 * whether callers see one shared use case is decided by that provider or by a scope around this
 * factory.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.profile.SearchPartnerUseCase;
import de.jalvarel.app.business.profile.SearchPartnerUseCaseImpl;

public final class PartnerSearchModule_ProvideSearchPartnerUseCaseFactory implements Provider<SearchPartnerUseCase> {
  private final PartnerSearchModule module;

  private final Provider<SearchPartnerUseCaseImpl> searchPartnerUseCaseProvider;

  public PartnerSearchModule_ProvideSearchPartnerUseCaseFactory(PartnerSearchModule module, Provider<SearchPartnerUseCaseImpl> searchPartnerUseCaseProvider) {
    this.module = module;
    this.searchPartnerUseCaseProvider = searchPartnerUseCaseProvider;
  }

  @Override
  public SearchPartnerUseCase get() {
    return provideSearchPartnerUseCase(module, searchPartnerUseCaseProvider.get());
  }

  public static PartnerSearchModule_ProvideSearchPartnerUseCaseFactory create(PartnerSearchModule module, Provider<SearchPartnerUseCaseImpl> searchPartnerUseCaseProvider) {
    return new PartnerSearchModule_ProvideSearchPartnerUseCaseFactory(module, searchPartnerUseCaseProvider);
  }

  /**
   * Static entry point for a caller that already holds an impl; a null from the module throws a
   * NullPointerException.
   */
  public static SearchPartnerUseCase provideSearchPartnerUseCase(PartnerSearchModule instance,
      SearchPartnerUseCaseImpl searchPartnerUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPartnerUseCase(searchPartnerUseCase));
  }
}
