/*
 * Produces the exit animation used when a navigation destination is left. The outgoing screen
 * slides toward the layout's end edge (the right in left-to-right layouts) over a tween lasting
 * animationSpeedOut.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * This class implements the function type directly, so an instance can be passed wherever an
 * exit-transition lambda over a back stack entry is expected. Each call builds a fresh
 * ExitTransition.
 */
internal class ButtonsExitTransition(
  private val animationSpeedOut: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  /**
   * tween takes its duration as Int milliseconds, so the Duration is converted first.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    scope.slideOutOfContainer(
      towards = AnimatedContentTransitionScope.SlideDirection.End,
      animationSpec = tween(animationSpeedOut.toIntMillis()),
    )
}
