package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.tags.ProfileTagsEditUseCase;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCaseImpl;

public final class ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory implements Provider<ProfileTagsEditUseCase> {
  /**
   * Returns the module's result unchanged. It fails with NullPointerException when the module
   * method yields null.
   */
  public static ProfileTagsEditUseCase provideProfileTagsEditUseCase(ProfileInteractorModule instance,
      ProfileTagsEditUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTagsEditUseCase(impl));
  }
}
