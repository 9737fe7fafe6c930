/*
 * Binds FeedbackInteractor to FeedbackInteractorImpl, returning the given implementation object
 * unchanged from a @NonNull method.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.FeedbackInteractor;
import de.jalvarel.app.business.feedback.FeedbackInteractorImpl;

public class FeedbackModule {

    @NonNull
    FeedbackInteractor provideFeedbackInteractor(FeedbackInteractorImpl feedbackInteractor) {
        return feedbackInteractor;
    }
}
