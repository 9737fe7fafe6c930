/*
 * Exception whose message holds the error body of a failed resend.
 */
package de.jalvarel.app.business.onboarding

class ReRequestEmailConfirmationLinkException(string: String) : Exception(string)
