/*
 * Single shared exception instance that signals a failure to fetch the current user.
 */
package de.jalvarel.app.business.common

object BrazeGetUserError : Exception("Error on GetCurrentUser")
