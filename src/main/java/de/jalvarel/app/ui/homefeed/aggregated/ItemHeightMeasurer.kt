/*
 * Layout callback that stores the measured pixel height as dp in shared state; 300 px at density
 * 2.0 becomes 150 dp.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@Suppress("FunctionName")
internal fun ItemHeightMeasurer(
    density: Density,
    heightOfItem: MutableState<Dp>
): (LayoutCoordinates) -> Unit = { coordinates ->
    heightOfItem.value = density.run { coordinates.size.height.toDp() }
}
