/*
 * Wraps an animated Offset as a function from Density to IntOffset. Each call rounds the
 * animation's current value and ignores the density it is given.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

private class TooltipOffsetLambda(private val offset: Animatable<Offset, AnimationVector2D>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = offset.value.round()
}
