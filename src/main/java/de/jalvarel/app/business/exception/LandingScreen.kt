/*
 * Tells whether a landing screen code belongs to one fixed set of codes.
 */
package de.jalvarel.app.business.exception

object LandingScreen {
    fun isUserWithoutAccess(landingScreen: Int): Boolean {
        // Membership test over six literal codes: for example 3 gives true and 4 gives false.
        return listOf(3, 7, 2, 1, 0, 8).contains(landingScreen)
    }
}
