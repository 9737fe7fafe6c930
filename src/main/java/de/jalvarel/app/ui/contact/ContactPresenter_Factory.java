/*
 * Builds ContactPresenter instances: get pulls a FeedbackInteractor from the stored provider and
 * passes it through newInstance, so each call yields a new presenter. The static create is
 * equivalent to the constructor.
 */
package de.jalvarel.app.ui.contact;

import dagger.internal.Provider;

import de.jalvarel.app.business.FeedbackInteractor;

public final class ContactPresenter_Factory implements Provider<ContactPresenter> {
  private final Provider<FeedbackInteractor> feedbackInteractorProvider;

  public ContactPresenter_Factory(Provider<FeedbackInteractor> feedbackInteractorProvider) {
    this.feedbackInteractorProvider = feedbackInteractorProvider;
  }

  @Override
  public ContactPresenter get() {
    // Asks the provider again on every call, so whether presenters share one interactor depends on
    // how that provider is scoped.
    return newInstance(feedbackInteractorProvider.get());
  }

  public static ContactPresenter_Factory create(Provider<FeedbackInteractor> feedbackInteractorProvider) {
    return new ContactPresenter_Factory(feedbackInteractorProvider);
  }

  public static ContactPresenter newInstance(FeedbackInteractor feedbackInteractor) {
    return new ContactPresenter(feedbackInteractor);
  }
}
