/*
 * Builds BizPostVisibilityTrackerImpl instances for Dagger from three providers of its
 * dependencies. The constructor, or create, stores the providers; each get call then asks each
 * provider for a value and passes the three results to newInstance, which calls the tracker's
 * constructor. Nothing is cached here, so whether two trackers share dependencies depends only on
 * the providers given.
 */
package de.jalvarel.app.ui.tracking;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.tracking.TrackingInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class BizPostVisibilityTrackerImpl_Factory implements Provider<BizPostVisibilityTrackerImpl> {
  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public BizPostVisibilityTrackerImpl_Factory(
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.firebaseProvider = firebaseProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public BizPostVisibilityTrackerImpl get() {
    // Providers are read in the tracker constructor's argument order: Firebase interactor, errors
    // processor, then tracking interactor.
    return newInstance(firebaseProvider.get(), errorsProcessorProvider.get(), trackingInteractorProvider.get());
  }

  public static BizPostVisibilityTrackerImpl_Factory create(
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new BizPostVisibilityTrackerImpl_Factory(firebaseProvider, errorsProcessorProvider, trackingInteractorProvider);
  }

  /**
   * Builds a tracker without any providers, for callers that already hold the three dependencies.
   */
  public static BizPostVisibilityTrackerImpl newInstance(FirebaseInteractor firebaseInteractor,
      ErrorsProcessor errorsProcessor, TrackingInteractor trackingInteractor) {
    return new BizPostVisibilityTrackerImpl(firebaseInteractor, errorsProcessor, trackingInteractor);
  }
}
