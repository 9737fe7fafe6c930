/*
 * Gives a height in dp: the filters' pixel height plus the connection offset, converted through
 * the density.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp

private class MarketplaceSpaceHeightProvider(
    private val density: androidx.compose.ui.unit.Density,
    private val connection: CollapsingNestedScrollConnection,
    private val filtersMaxHeightPx: MutableIntState,
) : () -> Dp {
    /**
     * For example, 300 + (-120) = 180 px, which is 60 dp at density 3.
     */
    override fun invoke(): Dp = with(density) {
        (filtersMaxHeightPx.intValue + connection.offset).toDp()
    }
}
