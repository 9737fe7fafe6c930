/*
 * Declares a single logout call with no result or callback.
 */
package de.jalvarel.app.business

interface LogoutInteractor {
    fun logout()
}
