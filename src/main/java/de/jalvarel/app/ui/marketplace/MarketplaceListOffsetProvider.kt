/*
 * Offset lambda that shifts content vertically by the collapsing connection's current offset and
 * keeps x at zero; the density argument is ignored.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.ui.unit.IntOffset

private class MarketplaceListOffsetProvider(
    private val connection: CollapsingNestedScrollConnection,
) : (androidx.compose.ui.unit.Density) -> IntOffset {

    @Suppress("UnusedParameter")
    override fun invoke(unused: androidx.compose.ui.unit.Density): IntOffset = IntOffset(
        x = 0,
        y = connection.offset,
    )
}
