/*
 * Builds the enter animation for the notification tiles destination, sliding its content toward
 * the layout's start edge. Instances fit the scope-to-EnterTransition lambda type used by
 * Navigation Compose destinations.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * The duration is captured once and reused on every invocation.
 */
class NotificationTilesEnterTransition(
    private val animationSpeedIn: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition = with(animatedContentScope) {
        // The motion here is the opposite of NotificationTilesExitTransition, which slides toward
        // End, so entering and leaving move in opposite directions.
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(animationSpeedIn.toIntMillis()),
        )
    }
}
