/*
 * Unchecked exception that carries an integer type, which its factory derives from a details
 * string.
 */
package de.jalvarel.app.business.exception

class BlockedUserException(val type: Int) : RuntimeException() {
    companion object {
        fun createFromDetails(details: String): BlockedUserException {
            // Only the exact string "undecided" gives type 1; any other value, including an empty
            // one, gives type 2.
            return when (details) {
                "undecided" -> BlockedUserException(1)
                else -> BlockedUserException(2)
            }
        }
    }
}
