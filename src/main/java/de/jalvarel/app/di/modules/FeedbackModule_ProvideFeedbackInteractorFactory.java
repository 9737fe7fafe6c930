package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FeedbackInteractor;
import de.jalvarel.app.business.feedback.FeedbackInteractorImpl;

/**
 * Binds FeedbackInteractor to FeedbackInteractorImpl, built here with no arguments.
 */
public final class FeedbackModule_ProvideFeedbackInteractorFactory implements Provider {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackInteractorFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackInteractor get() {
    // Each get() creates a new interactor, so two injections never share one.
    return provideFeedbackInteractor(module, new FeedbackInteractorImpl());
  }

  public static FeedbackModule_ProvideFeedbackInteractorFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackInteractorFactory(module);
  }

  public static FeedbackInteractor provideFeedbackInteractor(FeedbackModule instance,
      FeedbackInteractorImpl feedbackInteractor) {
    // The module returns its argument unchanged, so this check fails only if that changes.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackInteractor(feedbackInteractor));
  }
}
