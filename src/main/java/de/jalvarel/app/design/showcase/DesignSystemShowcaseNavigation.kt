/*
 * Frames the design system showcase in a Scaffold. Its top bar is driven by three remembered state
 * holders, which are handed to ShowcaseNavGraphLambda together with the nav controller, both
 * animation durations and the Scaffold's padding. The top bar reads subtitle and shouldShowClose
 * as it recomposes to change its second line and its navigation icon.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.BackArrowButton
import de.jalvarel.app.design.components.buttons.CloseButton
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH4

import kotlin.time.Duration

/**
 * The showcase's frame: a top bar with the title, the shown section's subtitle and a close button
 * on the index or a back button on a section, over the nav graph that starts at the index.
 */
@Composable
fun DesignSystemShowcaseNavigation(
    onClose: () -> Unit,
    animationSpeedIn: Duration,
    animationSpeedOut: Duration,
) {
    // Remembered so that one controller, and its back stack, lasts across recompositions. Both the
    // back button and the NavHost use this same instance.
    val navController = rememberNavController()
    // The destinations write these while they compose; the top bar reads them.
    val subtitle = remember { mutableStateOf("") }
    // Starts at Index, the same section the NavHost uses as its startDestination.
    val showcaseSection = remember { mutableStateOf(ShowcaseSection.Index) }
    // Starts as true because the first screen shown is the index, which gets the close button.
    val shouldShowClose = remember { mutableStateOf(true) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // The title is a fixed string resource; only the subtitle line under it
                        // changes.
                        TextHeadingH4(R.string.design_tokens)
                        TextDetailRegular(subtitle.value)
                    }
                },
                navigationIcon = {
                    if (shouldShowClose.value) {
                        // Close calls the caller's onClose and does not touch the nav controller.
                        CloseButton(iconTint = ColorToken.primaryOnPrimaryVariant, onCloseButtonClicked = onClose)
                    } else {
                        BackArrowButton(iconTint = ColorToken.primaryOnPrimaryVariant) {
                            // Pops one entry off the graph's back stack; the Boolean that
                            // popBackStack returns is ignored.
                            navController.popBackStack()
                        }
                    }
                },
                backgroundColor = ColorToken.surfaceSurface,
            )
        },
    ) { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = ShowcaseSection.Index.toString(),
            builder = ShowcaseNavGraphLambda(
                animationSpeedIn,
                animationSpeedOut,
                paddingValues,
                subtitle,
                showcaseSection,
                shouldShowClose,
                navController,
            ),
        )
    }
}
