/*
 * Exposes a FeedbackInteractorImpl as FeedbackInteractor. get() pulls an implementation from the
 * injected provider and sends it through FeedbackModule.provideFeedbackInteractor on the held
 * module, which returns it as is. The static helper wraps that call in Dagger's null check, and
 * create pairs a module with the implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FeedbackInteractor;
import de.jalvarel.app.business.feedback.FeedbackInteractorImpl;

/**
 * Binds FeedbackInteractor to FeedbackInteractorImpl, built by the given provider.
 */
public final class FeedbackModule_ProvideFeedbackInteractorFactory implements Provider<FeedbackInteractor> {
  private final FeedbackModule module;

  private final Provider<FeedbackInteractorImpl> feedbackInteractorImplProvider;

  public FeedbackModule_ProvideFeedbackInteractorFactory(FeedbackModule module, Provider<FeedbackInteractorImpl> feedbackInteractorImplProvider) {
    this.module = module;
    this.feedbackInteractorImplProvider = feedbackInteractorImplProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // Each call asks the implementation provider again; this factory keeps no instance of its own.
    return provideFeedbackInteractor(module, feedbackInteractorImplProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackInteractorFactory create(FeedbackModule module, Provider<FeedbackInteractorImpl> feedbackInteractorImplProvider) {
    return new FeedbackModule_ProvideFeedbackInteractorFactory(module, feedbackInteractorImplProvider);
  }

  public static FeedbackInteractor provideFeedbackInteractor(FeedbackModule instance,
      FeedbackInteractorImpl feedbackInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackInteractor(feedbackInteractor));
  }
}
