/*
 * Produces a PrebidWrapper from a Context and a FirebaseInteractor, both taken from their
 * providers on each get and passed to GoogleAdsModule.providesPrebidWrapper. The static method is
 * the one code path and lets a caller that already holds the module and both values skip the
 * factory.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.adserver.PrebidWrapper;

public final class GoogleAdsModule_ProvidesPrebidWrapperFactory implements Provider<PrebidWrapper> {
  private final GoogleAdsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public GoogleAdsModule_ProvidesPrebidWrapperFactory(GoogleAdsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PrebidWrapper get() {
    // The Context provider is asked before the FirebaseInteractor provider because of
    // left-to-right argument evaluation.
    return providesPrebidWrapper(module, contextProvider.get(), firebaseProvider.get());
  }

  public static GoogleAdsModule_ProvidesPrebidWrapperFactory create(GoogleAdsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new GoogleAdsModule_ProvidesPrebidWrapperFactory(module, contextProvider, firebaseProvider);
  }

  public static PrebidWrapper providesPrebidWrapper(GoogleAdsModule module, Context context,
      FirebaseInteractor firebase) {
    // A null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPrebidWrapper(context, firebase));
  }
}
