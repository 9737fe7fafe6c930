/*
 * Shows a confirmation screen for a completed complaint: a one-time success animation, a bold
 * heading, a smaller explanatory text and a back button, stacked and centered in a full-screen
 * column. The composable holds no state of its own. The system back gesture and the button both
 * call the caller-supplied onBack, so the caller decides where navigation goes next.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateOnce
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.ui.core.commoncompose.theme.black400

@Composable
fun ComplaintSuccessScreen(onBack: () -> Unit) {
    // Intercepts the system back press while this screen is composed, so the gesture goes through
    // onBack instead of the default back dispatch and matches the button's behaviour.
    BackHandler {
        onBack()
    }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 156dp square holds the animation; the transparent background leaves only the
        // animation visible, and TopStart pins it to the box's top-left corner.
        Box(
            modifier = Modifier
                .size(156.dp)
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            // Plays the success animation once; the empty afterAnimation means nothing follows its
            // end, and the screen stays until the user leaves.
            LottieAnimateOnce(
                resource = R.raw.success_lottie,
                afterAnimation = { },
            )
        }
        // The heading gets wider horizontal padding (50dp) than the body text (16dp), so it wraps
        // into a narrower centered block above it.
        Text(
            modifier = Modifier
                .padding(horizontal = 50.dp, vertical = 8.dp),
            text = stringResource(R.string.complaint_success_thank_you),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 24.sp,
                fontFamily = interFamily,
                fontWeight = FontWeight.W700,
                color = NbTheme2023Colors.defaultForeground1000,
            ),
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            text = stringResource(R.string.complaint_success_what_happens_next),
            color = black400,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = interFamily,
                fontWeight = FontWeight.W500,
                color = NbTheme2023Colors.defaultForeground600,
            ),
        )
        // onBack is passed to both the TextButton and the inner PrimaryActionButton, so a tap
        // handled by either one leaves the screen the same way.
        TextButton(
            onClick = onBack,
        ) {
            PrimaryActionButton(
                text = R.string.complaint_success_back,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                enabled = true,
                onButtonClicked = onBack,
            )
        }
    }
}
