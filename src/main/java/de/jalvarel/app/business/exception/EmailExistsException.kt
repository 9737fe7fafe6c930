/*
 * Unchecked exception whose message is the given email followed by " already exists!".
 */
package de.jalvarel.app.business.exception

class EmailExistsException(private val email: String) : RuntimeException(email) {
    override val message: String
        get() = email + " already exists!"

}
