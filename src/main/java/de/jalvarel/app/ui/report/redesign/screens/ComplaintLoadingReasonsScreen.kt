/*
 * Shows a Lottie loading animation centered inside a Column that takes the caller's modifier,
 * drawn in a fixed 220 dp box whose background defaults to transparent.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite

@Composable
fun ComplaintLoadingReasonsScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The box starts from a fresh Modifier, so the caller's modifier affects only the Column
        // and the 220 dp size never changes; TopStart pins any smaller animation to the top start
        // corner.
        Box(
            modifier = Modifier
                .size(220.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            LottieAnimateIndefinite(R.raw.loading_lottie)
        }

    }
}
