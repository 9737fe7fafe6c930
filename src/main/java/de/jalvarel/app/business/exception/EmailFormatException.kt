/*
 * Unchecked exception whose message is the given email followed by a fixed " already exists!"
 * suffix.
 */
package de.jalvarel.app.business.exception

class EmailFormatException(private val email: String) : RuntimeException(email) {
    override val message: String
        get() = "$email already exists!"

}
