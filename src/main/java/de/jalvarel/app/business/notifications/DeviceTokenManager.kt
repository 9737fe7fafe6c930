/*
 * Declares a hook called when a user logs in, given their authentication token.
 */
package de.jalvarel.app.business.notifications

interface DeviceTokenManager {
    fun onUserLoggedIn(authenticationToken: String)
}
