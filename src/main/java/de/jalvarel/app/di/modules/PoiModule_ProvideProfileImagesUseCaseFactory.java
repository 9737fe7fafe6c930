/*
 * Supplies a ProfileImagesUseCase by taking a ProfileImagesUseCaseImpl from implProvider and
 * routing it through PoiModule.provideProfileImagesUseCase, so the module, not this class, decides
 * which object is exposed.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.ProfileImagesUseCase;
import de.jalvarel.app.business.place.ProfileImagesUseCaseImpl;

public final class PoiModule_ProvideProfileImagesUseCaseFactory implements Provider {
  private final PoiModule module;

  /**
   * Source of the implementation, queried once on every get().
   */
  private final javax.inject.Provider<ProfileImagesUseCaseImpl> implProvider;

  public PoiModule_ProvideProfileImagesUseCaseFactory(PoiModule module,
      javax.inject.Provider<ProfileImagesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileImagesUseCase get() {
    return provideProfileImagesUseCase(module, implProvider.get());
  }

  /**
   * Static entry point for callers that already hold the module and the implementation; a null
   * result from the module throws NullPointerException.
   */
  public static ProfileImagesUseCase provideProfileImagesUseCase(PoiModule instance,
      ProfileImagesUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileImagesUseCase(impl));
  }
}
