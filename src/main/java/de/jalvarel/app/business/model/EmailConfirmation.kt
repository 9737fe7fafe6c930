/*
 * Records whether an email is confirmed and whether the user is logged in.
 */
package de.jalvarel.app.business.model

class EmailConfirmation(
    val isConfirmed: Boolean,
    val isLoggedIn: Boolean)  {

    /**
     * Two instances are equal when both flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailConfirmation) return false

        if (isConfirmed != other.isConfirmed) return false
        if (isLoggedIn != other.isLoggedIn) return false

        return true
    }

    /**
     * Combines the two flag hashes with the factor 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = isConfirmed.hashCode()
        result = 31 * result + isLoggedIn.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailConfirmation(isConfirmed=$isConfirmed, isLoggedIn=$isLoggedIn)"
    }
}
