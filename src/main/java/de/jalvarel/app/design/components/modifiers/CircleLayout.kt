/*
 * Gives any content a square layout box sized to its larger side, with the content centered inside
 * it.
 */
package de.jalvarel.app.design.components.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.max

fun Modifier.circleLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val size = max(placeable.height, placeable.width)

    layout(size, size) {
        // For a child 40 wide and 20 high, size is 40 and the child is placed at (0, 10).
        placeable.placeRelative(
            (size - placeable.width) / 2,
            (size - placeable.height) / 2
        )
    }
}
