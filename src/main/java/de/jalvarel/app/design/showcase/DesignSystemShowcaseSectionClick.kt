/*
 * The section click handler navigates to the route named by the section's toString(), and then
 * hides the close control. Each section's string form must therefore match a registered route, or
 * navigate throws.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class DesignSystemShowcaseSectionClick(
  private val navController: NavHostController,
  private val shouldShowCloseState: MutableState<Boolean>,
) : (ShowcaseSection) -> Unit {
  override fun invoke(section: ShowcaseSection) {
    navController.navigate(section.toString())
    shouldShowCloseState.value = false
  }
}
