/*
 * Lists the states of the email-confirmation screen: loading, success animations for each redirect
 * target, failures by login situation, and link-request and email-edit outcomes.
 */
package de.jalvarel.app.ui.onboarding.emailverification

enum class ConfirmationUiState {
    Loading,

    SuccessAnimationLoggedInRedirect,

    SuccessAnimationLoggedOutRedirect,

    SuccessAnimationRegistrationConfirmationRedirect,

    SuccessAnimationLinkRequestedRedirect,

    FailureLoggedIn,
    FailureLoggedOut,
    FailureMandatoryEmail,

    LinkRequestFailure,
    LinkRequestSuccessful,
    EditEmailAddress,
    EditEmailAddressFailure,
}
