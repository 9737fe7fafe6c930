/*
 * Builds the exit animation for the single image destination, sliding its content toward the
 * layout's end edge. Instances fit the scope-to-ExitTransition lambda type used by Navigation
 * Compose destinations.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * The duration is captured once and reused on every invocation.
 */
class SingleImageExitTransition(
    private val animationSpeedOut: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition = with(animatedContentScope) {
        // Sliding toward End reverses the Start motion of SingleImageEnterTransition, so the
        // content leaves the way it entered.
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(animationSpeedOut.toIntMillis()),
        )
    }
}
