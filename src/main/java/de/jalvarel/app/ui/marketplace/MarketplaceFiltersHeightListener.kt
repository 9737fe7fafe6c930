/*
 * Layout callback that stores the filters' measured height into shared int state each time
 * coordinates are reported.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.runtime.MutableIntState

private class MarketplaceFiltersHeightListener(
    private val filtersMaxHeightPx: MutableIntState,
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        // The height is in pixels, as LayoutCoordinates.size reports it.
        filtersMaxHeightPx.intValue = coordinates.size.height
    }
}
