/*
 * Holds the two counts and onboarding flag the main screen shows.
 */
package de.jalvarel.app.ui.main

data class MainViewData(
    val notificationCount: Int,
    val messagesCount: Int,
    val showMoreOnboarding: Boolean
)
