/*
 * This is the content for the buttons destination. Each time it composes, it writes "Buttons" and
 * ShowcaseSection.Buttons into state objects that it shares with the hosting screen, and then it
 * draws ButtonTokens inset by the host's padding.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import de.jalvarel.app.design.showcase.screens.ButtonTokens

internal class DesignSystemShowcaseButtonsContent(
  private val paddingValues: PaddingValues,
  private val subtitleState: MutableState<String>,
  private val showcaseSectionState: MutableState<ShowcaseSection>,
) {
  /**
   * The scope and back stack entry are only here to fit the destination-content signature. Neither
   * is read.
   */
  @Suppress("UNUSED_PARAMETER")
  @Composable
  operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    subtitleState.value = "Buttons"
    showcaseSectionState.value = ShowcaseSection.Buttons
    ButtonTokens(Modifier.padding(paddingValues))
  }
}
