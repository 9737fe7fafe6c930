/*
 * Lists the ways a login can happen; the lowercased name is sent as the login method.
 */
package de.jalvarel.app.business.firebase.newevents

enum class LoginSource {
    EMAIL,
    LOGIN_LINK
}
