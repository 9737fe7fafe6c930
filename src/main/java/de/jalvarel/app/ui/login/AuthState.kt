/*
 * Immutable bundle of authentication values, all optional, with redirect-to-launch defaulting to
 * false.
 */
package de.jalvarel.app.ui.login

data class AuthState(
    val authToken: String? = null,
    val profileId: String? = null,
    val baseUrl: String? = null,
    val resetToken: String? = null,
    val email: String? = null,
    val redirectToLaunch: Boolean = false
)
