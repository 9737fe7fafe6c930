/*
 * Builds the showcase navigation graph. An instance is passed where a NavGraphBuilder lambda is
 * expected, and each call registers seven destinations, one per ShowcaseSection, each routed by
 * that section's toString() value. Every destination pairs an enter and exit transition, built
 * from the shared in and out durations, with a content lambda. That lambda constructs a screen
 * object from the shared padding and the subtitle and section states, then calls it with the
 * lambda's receiver scope and back stack entry. Because routes are plain toString() values, any
 * navigation to these screens must use the same strings.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import kotlin.time.Duration

/**
 * Registers one animated destination per showcase section in the nav graph.
 */
internal class ShowcaseNavGraphLambda(
    private val animationSpeedIn: Duration,
    private val animationSpeedOut: Duration,
    private val paddingValues: PaddingValues,
    private val subtitle: MutableState<String>,
    private val showcaseSection: MutableState<ShowcaseSection>,
    private val shouldShowClose: MutableState<Boolean>,
    private val navController: NavHostController,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Each call adds the same seven routes to the given builder; the start destination is not
     * chosen here.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Index is the only destination handed shouldShowClose and navController, while the others
        // get only padding, subtitle and section state. It enters from the end and exits toward
        // the start.
        builder.composable(
            ShowcaseSection.Index.toString(),
            enterTransition = EnterFromEndTransition(animationSpeedIn),
            exitTransition = ExitToStartTransition(animationSpeedOut),
            content = { entry ->
                DesignSystemShowcaseIndexContent(
                    paddingValues,
                    subtitle,
                    showcaseSection,
                    shouldShowClose,
                    navController
                )(this, entry)
            }
        )
        // The screen object is created inside the content lambda, so a new one is built each time
        // this destination's content runs. It is then invoked with the lambda's receiver scope and
        // the entry.
        builder.composable(
            ShowcaseSection.Inputs.toString(),
            enterTransition = InputsEnterTransition(animationSpeedIn),
            exitTransition = InputsExitTransition(animationSpeedOut),
            content = { entry ->
                DesignSystemShowcaseInputsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
        builder.composable(
            ShowcaseSection.Text.toString(),
            enterTransition = TextEnterTransition(animationSpeedIn),
            exitTransition = TextExitTransition(animationSpeedOut),
            content = { entry ->
                DesignSystemShowcaseTextsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
        // Single image, switch and notification tiles each use their own transition pair rather
        // than the shared start and end transitions used by Index.
        builder.composable(
            ShowcaseSection.SingleImage.toString(),
            enterTransition = SingleImageEnterTransition(animationSpeedIn),
            exitTransition = SingleImageExitTransition(animationSpeedOut),
            content = { entry ->
                SingleImageScreen(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
        builder.composable(
            ShowcaseSection.Switch.toString(),
            enterTransition = SwitchEnterTransition(animationSpeedIn),
            exitTransition = SwitchExitTransition(animationSpeedOut),
            content = { entry ->
                SwitchScreen(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
        builder.composable(
            ShowcaseSection.Notifications.toString(),
            enterTransition = NotificationTilesEnterTransition(animationSpeedIn),
            exitTransition = NotificationTilesExitTransition(animationSpeedOut),
            content = { entry ->
                NotificationTilesScreen(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
        // Buttons enters from the start, the opposite side from Index, which enters from the end,
        // and exits with its own Buttons transition.
        builder.composable(
            ShowcaseSection.Buttons.toString(),
            enterTransition = EnterFromStartTransition(animationSpeedIn),
            exitTransition = ButtonsExitTransition(animationSpeedOut),
            content = { entry ->
                DesignSystemShowcaseButtonsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )(this, entry)
            }
        )
    }
}
