package de.jalvarel.app.design.showcase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Registers one animated destination per showcase section in the nav graph.
 */
internal class ShowcaseNavGraphLambda(
    private val animationSpeedIn: Long,
    private val animationSpeedOut: Long,
    private val paddingValues: PaddingValues,
    private val subtitle: MutableState<String>,
    private val showcaseSection: MutableState<ShowcaseSection>,
    private val shouldShowClose: MutableState<Boolean>,
    private val navController: NavHostController,
) : Function1<NavGraphBuilder, Unit> {
    /**
     * All destinations receive the same state holders, so subtitle and section values are shared
     * by every section rather than kept per screen.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Each route is the section's toString() value, so navigation calls must build the route
        // the same way or no destination will match. Only Index receives navController and
        // shouldShowClose, so it is the only section here that can navigate onward or use the
        // close flag.
        builder.composable(
            ShowcaseSection.Index.toString(),
            enterTransition = IndexEnterTransition(animationSpeedIn),
            exitTransition = IndexExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                702328851,
                true,
                IndexContent(
                    paddingValues,
                    subtitle,
                    showcaseSection,
                    shouldShowClose,
                    navController
                )
            )
        )
        // Each content lambda is wrapped under its own numeric key. A new section needs a key of
        // its own rather than a copied one.
        builder.composable(
            ShowcaseSection.Inputs.toString(),
            enterTransition = InputsEnterTransition(animationSpeedIn),
            exitTransition = InputsExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                -1041248374,
                true,
                InputsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
        builder.composable(
            ShowcaseSection.Text.toString(),
            enterTransition = TextEnterTransition(animationSpeedIn),
            exitTransition = TextExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                1018674123,
                true,
                TextContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
        builder.composable(
            ShowcaseSection.SingleImage.toString(),
            enterTransition = SingleImageEnterTransition(animationSpeedIn),
            exitTransition = SingleImageExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                -1216370676,
                true,
                SingleImageContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
        builder.composable(
            ShowcaseSection.Switch.toString(),
            enterTransition = SwitchEnterTransition(animationSpeedIn),
            exitTransition = SwitchExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                843551821,
                true,
                SwitchContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
        builder.composable(
            ShowcaseSection.Notifications.toString(),
            enterTransition = NotificationsEnterTransition(animationSpeedIn),
            exitTransition = NotificationsExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                -1391492978,
                true,
                NotificationsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
        // Enter transitions always get animationSpeedIn and exit transitions animationSpeedOut,
        // the same for every section, so changing either speed affects all of them.
        builder.composable(
            ShowcaseSection.Buttons.toString(),
            enterTransition = ButtonsEnterTransition(animationSpeedIn),
            exitTransition = ButtonsExitTransition(animationSpeedOut),
            content = composableLambdaInstance(
                668429519,
                true,
                ButtonsContent(
                    paddingValues,
                    subtitle,
                    showcaseSection
                )
            )
        )
    }
}
