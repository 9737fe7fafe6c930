/*
 * This is the content for the texts destination. On each composition it sets the shared subtitle
 * to "Texts" and the section to ShowcaseSection.Text, and then it draws TextTokens inset by the
 * host's padding.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import de.jalvarel.app.design.showcase.screens.TextTokens

internal class DesignSystemShowcaseTextsContent(
  private val paddingValues: PaddingValues,
  private val subtitleState: MutableState<String>,
  private val showcaseSectionState: MutableState<ShowcaseSection>,
) {
  /**
   * The scope and back stack entry are required only by the destination-content signature. Neither
   * is read.
   */
  @Suppress("UNUSED_PARAMETER")
  @Composable
  operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    subtitleState.value = "Texts"
    showcaseSectionState.value = ShowcaseSection.Text
    TextTokens(Modifier.padding(paddingValues))
  }
}
