package de.jalvarel.app.ui.post.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The tooltip shows only after the scale reaches 1.5, because animateTo suspends until it
 * finishes.
 */
private suspend fun Animatable<Float, AnimationVector1D>.scaleUpAndShowTooltip(state: TooltipState) {
    animateTo(1.5f)
    state.show()
}

private suspend fun Animatable<Offset, AnimationVector2D>.animateOffsetUp() {
    // A negative y moves the content 52 units above its resting position.
    animateTo(Offset(0f, -52f))
}

private suspend fun Animatable<Float, AnimationVector1D>.animateScaleToOne() {
    animateTo(1f)
}

private suspend fun Animatable<Offset, AnimationVector2D>.animateOffsetToZero() {
    animateTo(Offset(0f, 0f))
}

private fun TooltipState.dismissTooltip() = dismiss()

// Reports and consumes every pressed pointer change, forever.
private suspend fun AwaitPointerEventScope.interceptPresses(pressFunc: () -> Unit) {
    // Runs until the enclosing coroutine is cancelled.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main).changes.forEach { pointerInputChange ->
            if (pointerInputChange.pressed) {
                pressFunc()
                // Consuming the press keeps later passes and parent handlers from reacting to it
                // again.
                pointerInputChange.consume()
            }
        }
    }
}
