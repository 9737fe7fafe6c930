/*
 * Builds PoiSearchViewModelFactory objects for Dagger from an error processor and a Firebase
 * interactor. The factory keeps one provider for each, and get() pulls a value from both and
 * passes them to the constructor through newInstance.
 */
package de.jalvarel.app.ui.poi.search;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class PoiSearchViewModelFactory_Factory implements Provider {
  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PoiSearchViewModelFactory_Factory(javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PoiSearchViewModelFactory get() {
    // Asks each provider once per call, error processor first, so every call builds a new
    // PoiSearchViewModelFactory; whether the two arguments are shared between calls depends on the
    // providers.
    return newInstance(errorsProcessorProvider.get(), firebaseProvider.get());
  }

  public static PoiSearchViewModelFactory_Factory create(
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PoiSearchViewModelFactory_Factory(errorsProcessorProvider, firebaseProvider);
  }

  public static PoiSearchViewModelFactory newInstance(ErrorsProcessor errorsProcessor,
      FirebaseInteractor firebase) {
    return new PoiSearchViewModelFactory(errorsProcessor, firebase);
  }
}
