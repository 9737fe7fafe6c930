package de.jalvarel.app.ui.contact;

import dagger.internal.Provider;

import de.jalvarel.app.business.FeedbackInteractor;

public final class ContactPresenter_Factory implements Provider {
  /**
   * Builds a new presenter on every call. No instance is cached here.
   */
  public static ContactPresenter newInstance(FeedbackInteractor feedbackInteractor) {
    return new ContactPresenter(feedbackInteractor);
  }
}
