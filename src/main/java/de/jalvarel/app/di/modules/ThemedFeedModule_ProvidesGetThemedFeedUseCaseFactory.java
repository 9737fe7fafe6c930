/*
 * Supplies a GetThemedFeedUseCase by pulling a GetThemedFeedUseCaseImpl from its provider and
 * routing it through ThemedFeedModule.providesGetThemedFeedUseCase. Both the module and the
 * provider are final and set at construction. A null result from the module is rejected.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.themes.GetThemedFeedUseCase;
import de.jalvarel.app.business.themes.GetThemedFeedUseCaseImpl;

public final class ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory implements Provider {
  private final ThemedFeedModule instance;

  private final javax.inject.Provider<GetThemedFeedUseCaseImpl> impl;

  public ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory(ThemedFeedModule instance,
      javax.inject.Provider<GetThemedFeedUseCaseImpl> impl) {
    this.instance = instance;
    this.impl = impl;
  }

  /**
   * Asks the impl provider again on each call. No instance is held here, so sharing follows that
   * provider.
   */
  @Override
  public GetThemedFeedUseCase get() {
    return providesGetThemedFeedUseCase(instance, impl.get());
  }

  /**
   * Usable without a factory when the implementation already exists. checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static GetThemedFeedUseCase providesGetThemedFeedUseCase(ThemedFeedModule instance,
      GetThemedFeedUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetThemedFeedUseCase(impl));
  }
}
