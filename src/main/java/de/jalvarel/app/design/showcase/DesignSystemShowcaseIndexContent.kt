/*
 * This is the content for the index destination of the showcase. It writes its subtitle and
 * section into shared state and turns the close control on. It then draws DesignTokensIndex, whose
 * section taps go to DesignSystemShowcaseSectionClick.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import de.jalvarel.app.design.showcase.screens.DesignTokensIndex

internal class DesignSystemShowcaseIndexContent(
  private val paddingValues: PaddingValues,
  private val subtitleState: MutableState<String>,
  private val showcaseSectionState: MutableState<ShowcaseSection>,
  private val shouldShowCloseState: MutableState<Boolean>,
  private val navController: NavHostController,
) {
  @Suppress("UNUSED_PARAMETER")
  @Composable
  operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    subtitleState.value = "Choose a category"
    showcaseSectionState.value = ShowcaseSection.Index
    // This turns the close control on whenever the index composes. The section click handler turns
    // it off again after navigating away, so the control is shown on the index and hidden on the
    // section screens.
    shouldShowCloseState.value = true
    // The handler gets the same shouldShowCloseState instance. That is how a tap can hide the
    // control that this screen showed.
    DesignTokensIndex(
      modifier = Modifier.padding(paddingValues),
      onNavigateToSection = DesignSystemShowcaseSectionClick(navController, shouldShowCloseState),
    )
  }
}
