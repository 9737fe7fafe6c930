/*
 * Holds the failure screen's loading and retry-success flags, both initially false.
 */
package de.jalvarel.app.ui.login.web

data class LoginFromLinkFailedState(
    val isLoading: Boolean = false,
    val retrySucceeded: Boolean = false
)
