/*
 * Plays a Lottie animation loaded from a raw resource, either once with a callback at its end or
 * looping without stop. Both functions load the composition, drive a progress state from it and
 * pass that progress to the Lottie view through a lambda.
 */
package de.jalvarel.app.design.components.animation.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimateOnce(@RawRes resource: Int, afterAnimation: () -> Unit, modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resource))
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
    // Progress is exactly 1f only once the single run ends. It stays at 1f afterwards, so the
    // callback is keyed on reaching the end and runs once.
    LaunchedEffect(progress == 1f) {
        // The effect also starts on the first composition with key false, so this check keeps the
        // callback from running before the end.
        if (progress == 1f) {
            afterAnimation()
        }
    }
}

@Composable
fun LottieAnimateIndefinite(@RawRes resource: Int, modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resource))
    // IterateForever keeps progress cycling with no final end, so no completion callback is
    // offered here.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
