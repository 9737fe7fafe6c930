package de.jalvarel.app.ui.reply

import androidx.compose.ui.layout.Placeable

internal class PostReplyOverlapPlacement(
    private val placeables: List<Placeable>,
    private val overlapFactor: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        var currX = 0
        // Each child starts after a fraction of the previous child's width, so they overlap
        placeables.forEach {
            with(layout) { it.placeRelative(currX, 0) }
            // The width product is truncated. With widths of 40 and a factor of 0.5, children sit
            // at x = 0, 20 and 40.
            currX += (it.width * overlapFactor).toInt()
        }
    }
}
