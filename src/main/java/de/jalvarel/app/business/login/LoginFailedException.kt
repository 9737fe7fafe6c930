/*
 * An unchecked exception for a failed login that carries only a message.
 */
package de.jalvarel.app.business.login

class LoginFailedException(message: String) : RuntimeException(message)
