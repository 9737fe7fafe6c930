/*
 * Signals that no non-blank email was stored for resending the link.
 */
package de.jalvarel.app.business.onboarding

class ReRequestEmailConfirmationLinkMissingEmailException : Exception()
