/*
 * A navigation event carrying a group id; events with equal ids are equal.
 */
package de.jalvarel.app.ui.navigation

data class NavigateToGroup(
    val id: String
) : NavigationEvent()
