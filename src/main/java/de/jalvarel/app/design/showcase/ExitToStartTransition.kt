/*
 * Builds an exit animation that slides the outgoing destination toward the layout's start edge
 * over the configured duration. Instances match the scope-to-ExitTransition lambda type that
 * Navigation Compose accepts for destination exit transitions.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * The duration is fixed at construction, so each call yields identical timing.
 */
class ExitToStartTransition(
    private val animationSpeedOut: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition = with(animatedContentScope) {
        // Start is the direction of motion and mirrors in right-to-left layouts.
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(animationSpeedOut.toIntMillis()),
        )
    }
}
