/*
 * Unchecked exception with a fixed message for an auth token that is absent from a password reset
 * response.
 */
package de.jalvarel.app.business.exception

class AuthTokenMissingException : RuntimeException() {
    override val message = "auth token missing in password reset response"
}
