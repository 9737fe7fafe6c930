/*
 * Builds an enter animation that slides the incoming destination toward the layout's end edge over
 * the configured duration. Instances match the scope-to-EnterTransition lambda type that
 * Navigation Compose accepts for destination enter transitions.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * The duration is captured once, so every invocation of the same instance produces the same
 * timing.
 */
class EnterFromEndTransition(
    private val animationSpeedIn: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition = with(animatedContentScope) {
        // The first argument is the direction the content moves in; Start and End follow the
        // current layout direction rather than fixed left and right.
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(animationSpeedIn.toIntMillis()),
        )
    }
}
