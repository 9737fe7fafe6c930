/*
 * Builds the enter animation for the single image destination, sliding its content toward the
 * layout's start edge. Instances fit the scope-to-EnterTransition lambda type used by Navigation
 * Compose destinations.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.common.toIntMillis
import kotlin.time.Duration

/**
 * The duration is fixed at construction and reused for every call.
 */
class SingleImageEnterTransition(
    private val animationSpeedIn: Duration,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition = with(animatedContentScope) {
        // The tween is passed positionally here as the animationSpec argument.
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            tween(animationSpeedIn.toIntMillis()),
        )
    }
}
