/*
 * Lets a component be handed the Navigator it should use.
 */
package de.jalvarel.app.ui.navigation

interface HasNavigator {

    fun setNavigator(navigator: Navigator)
}
