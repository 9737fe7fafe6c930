/*
 * Produces a ProfileTagsEditUseCase for the dependency graph. get() pulls a
 * ProfileTagsEditUseCaseImpl from implProvider and passes it through
 * ProfileInteractorModule.provideProfileTagsEditUseCase, whose result is checked for null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.tags.ProfileTagsEditUseCase;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCaseImpl;

public final class ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory implements Provider<ProfileTagsEditUseCase> {
  private final ProfileInteractorModule module;

  private final Provider<ProfileTagsEditUseCaseImpl> implProvider;

  public ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory(ProfileInteractorModule module, Provider<ProfileTagsEditUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileTagsEditUseCase get() {
    // implProvider is consulted on each get(). Because the module method returns its argument as
    // is, the result is exactly the object that provider yields.
    return provideProfileTagsEditUseCase(module, implProvider.get());
  }

  public static ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory create(ProfileInteractorModule module, Provider<ProfileTagsEditUseCaseImpl> implProvider) {
    return new ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory(module, implProvider);
  }

  /**
   * Applies the module binding to an implementation the caller already holds, without building a
   * factory.
   */
  public static ProfileTagsEditUseCase provideProfileTagsEditUseCase(ProfileInteractorModule instance,
      ProfileTagsEditUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTagsEditUseCase(impl));
  }
}
