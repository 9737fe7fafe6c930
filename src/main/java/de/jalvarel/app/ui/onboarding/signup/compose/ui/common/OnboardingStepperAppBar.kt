/*
 * Draws an onboarding top bar with a back or home action and, beneath it, an optional row of
 * equal-width progress segments. Home clicks go to onBack, and segments numbered up to step are
 * filled.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle
import de.jalvarel.app.design.theme.shapeMedium
import de.jalvarel.app.ui.core.commoncompose.theme.stepperEmpty
import de.jalvarel.app.ui.core.commoncompose.theme.stepperFilled

@Composable
fun OnboardingStepperAppBar(
    modifier: Modifier = Modifier,
    homeIconStyle: TopAppBarHomeIconStyle = TopAppBarHomeIconStyle.BACK,
    steps: Int = 0,
    step: Int = 0,
    onBack: () -> Unit
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // An empty title and zero elevation are passed, so only the home icon shows.
        JalvarelTopAppBar(text = "", onHomeClicked = onBack, homeIconStyle = homeIconStyle, elevation = 0.dp)
        // When steps is zero or negative, which includes the default, no progress row is drawn.
        if (steps > 0) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Segments count from 1, so step 0 leaves all empty; with steps 4 and step 2, the
                // first two are filled.
                for (i in 1..steps) {
                    // weight(1f) splits the row's width equally among the segments, and the 2dp
                    // padding on each side leaves 4dp between neighbours.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .height(6.dp)
                            .weight(1f)
                            .clip(shapeMedium())
                            .background(if (i <= step) stepperFilled else stepperEmpty)
                    )
                }
            }
        }
    }
}
