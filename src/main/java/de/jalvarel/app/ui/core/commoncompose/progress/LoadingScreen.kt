/*
 * Two composables render full-screen loading states. LoadingScreen centers a green circular
 * progress indicator and, if a string resource id is passed, a large centered caption below it.
 * InterimLoadingScreen tints its whole area and centers a looping Lottie animation over it. Both
 * intercept system back presses only when onBack is non-null; otherwise back handling is left to
 * other registered handlers. Fixed test tags let UI tests locate each screen.
 */
package de.jalvarel.app.ui.core.commoncompose.progress

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.theme.greenMain
import de.jalvarel.app.ui.core.commoncompose.theme.blue500

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    @StringRes text: Int? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("LOADING_SCREEN_TAG"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handler is part of composition, so it is registered while onBack is non-null and
        // removed if a later recomposition passes null.
        onBack?.let {
            BackHandler { it() }
        }

        CircularProgressIndicator(
            modifier = Modifier.padding(16.dp),
            color = greenMain,
        )

        // With a null id only the indicator is shown; a non-null id must name an existing string
        // resource or stringResource throws.
        text?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier,
                color = blue500,
                fontSize = 30.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun InterimLoadingScreen(
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            // translucent black overlay
            .background(color = Color(0x20000000))
            .testTag("INTERIM_LOADING_SCREEN_TAG"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner column wraps its content, so the outer column's centering places the animation
        // in the middle of the tinted area.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            onBack?.let {
                BackHandler { it() }
            }

            LottieAnimateIndefinite(resource = R.raw.loading_wheel_lottie)
        }
    }
}
