/*
 * Exposes a ProfileInteractorImpl as the ProfileInteractor interface. get() obtains the
 * implementation from profileInteractorProvider and routes it through
 * ProfileInteractorModule.providesProfileInteractor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.profile.ProfileInteractorImpl;

public final class ProfileInteractorModule_ProvidesProfileInteractorFactory implements Provider<ProfileInteractor> {
  private final ProfileInteractorModule module;

  /**
   * Typed as javax.inject.Provider rather than the dagger.internal.Provider the class implements,
   * so any standard provider can be passed to the constructor or to create.
   */
  private final javax.inject.Provider<ProfileInteractorImpl> profileInteractorProvider;

  public ProfileInteractorModule_ProvidesProfileInteractorFactory(ProfileInteractorModule module,
      javax.inject.Provider<ProfileInteractorImpl> profileInteractorProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileInteractor get() {
    return providesProfileInteractor(module, profileInteractorProvider.get());
  }

  public static ProfileInteractorModule_ProvidesProfileInteractorFactory create(
      ProfileInteractorModule module,
      javax.inject.Provider<ProfileInteractorImpl> profileInteractorProvider) {
    return new ProfileInteractorModule_ProvidesProfileInteractorFactory(module, profileInteractorProvider);
  }

  public static ProfileInteractor providesProfileInteractor(ProfileInteractorModule instance,
      ProfileInteractorImpl impl) {
    // The module method is marked NonNull and returns its argument, yet this null check still
    // throws a NullPointerException if a null impl is passed here directly.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(impl));
  }
}
