/*
 * Binds GetOwnFeedUseCase to a GetOwnFeedUseCaseImpl obtained from feedUseCaseProvider. get()
 * fetches the impl, passes it to OwnFeedModule's provide method, and checks the result for null.
 * No instance is stored, so every call reaches the impl provider again.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCaseImpl;

public final class OwnFeedModule_ProvideGetOwnFeedUseCaseFactory implements Provider<GetOwnFeedUseCase> {
  private final OwnFeedModule module;

  private final Provider<GetOwnFeedUseCaseImpl> feedUseCaseProvider;

  public OwnFeedModule_ProvideGetOwnFeedUseCaseFactory(OwnFeedModule module, Provider<GetOwnFeedUseCaseImpl> feedUseCaseProvider) {
    this.module = module;
    this.feedUseCaseProvider = feedUseCaseProvider;
  }

  @Override
  public GetOwnFeedUseCase get() {
    return provideGetOwnFeedUseCase(module, feedUseCaseProvider.get());
  }

  public static OwnFeedModule_ProvideGetOwnFeedUseCaseFactory create(OwnFeedModule module, Provider<GetOwnFeedUseCaseImpl> feedUseCaseProvider) {
    return new OwnFeedModule_ProvideGetOwnFeedUseCaseFactory(module, feedUseCaseProvider);
  }

  public static GetOwnFeedUseCase provideGetOwnFeedUseCase(OwnFeedModule instance,
      GetOwnFeedUseCaseImpl feedUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOwnFeedUseCase(feedUseCase));
  }
}
