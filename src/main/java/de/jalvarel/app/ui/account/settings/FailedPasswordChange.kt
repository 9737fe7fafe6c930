/*
 * Single shared exception instance signalling that a password change failed.
 */
package de.jalvarel.app.ui.account.settings

object FailedPasswordChange : Exception("backend failed to change password")
