/*
 * A navigation event carrying a neighbour id; events with equal ids are equal.
 */
package de.jalvarel.app.ui.navigation

data class NavigateToNeighbourProfile(
    val id: String
) : NavigationEvent()
