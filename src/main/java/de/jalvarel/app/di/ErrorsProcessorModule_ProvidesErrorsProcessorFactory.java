/*
 * Supplies an ErrorsProcessor to the Dagger graph from three dependencies: a Gson, a
 * ConnectivityChecker and a FirebaseInteractor. get() resolves each from its provider and forwards
 * them, with the stored module, to the static providesErrorsProcessor helper, which calls the
 * module's method and turns a null result into a NullPointerException. No dependency is resolved
 * until get() runs.
 */
package de.jalvarel.app.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.common.ConnectivityChecker;

public final class ErrorsProcessorModule_ProvidesErrorsProcessorFactory implements Provider<ErrorsProcessor> {
  private final ErrorsProcessorModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public ErrorsProcessorModule_ProvidesErrorsProcessorFactory(ErrorsProcessorModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ErrorsProcessor get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in the
    // order Gson, ConnectivityChecker, FirebaseInteractor; an exception from one stops the later
    // ones from being asked.
    return providesErrorsProcessor(module, gsonProvider.get(), connectivityCheckerProvider.get(), firebaseProvider.get());
  }

  public static ErrorsProcessorModule_ProvidesErrorsProcessorFactory create(
      ErrorsProcessorModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new ErrorsProcessorModule_ProvidesErrorsProcessorFactory(module, gsonProvider, connectivityCheckerProvider, firebaseProvider);
  }

  public static ErrorsProcessor providesErrorsProcessor(ErrorsProcessorModule instance, Gson gson,
      ConnectivityChecker connectivityChecker, FirebaseInteractor firebaseInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesErrorsProcessor(gson, connectivityChecker, firebaseInteractor));
  }
}
