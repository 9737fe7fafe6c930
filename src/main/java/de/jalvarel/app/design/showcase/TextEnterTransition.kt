/*
 * This produces the enter animation for the texts destination. The incoming screen slides in
 * toward the layout's start edge (leftward in left-to-right layouts) over a tween lasting
 * animationSpeedIn.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * Implementing the function type lets an instance be passed directly as an enter-transition
 * lambda. Each call returns a new EnterTransition.
 */
internal class TextEnterTransition(
  private val animationSpeedIn: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  /**
   * tween takes its duration as Int milliseconds, so the Duration is converted first.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
    scope.slideIntoContainer(
      towards = AnimatedContentTransitionScope.SlideDirection.Start,
      animationSpec = tween(animationSpeedIn.toIntMillis()),
    )
}
