/*
 * A NavigationEvent with no parameters, existing as one data object instance.
 */
package de.jalvarel.app.ui.navigation

data object NavigateToNeighbourList : NavigationEvent()
