/*
 * A navigation event carrying a chat id; events with equal ids are equal.
 */
package de.jalvarel.app.ui.navigation

data class NavigateToChat(
    val id: String
) : NavigationEvent()
