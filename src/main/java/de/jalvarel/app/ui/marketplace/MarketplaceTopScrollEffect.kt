/*
 * When the screen state's scrollTop flag is set, tells the view model, then expands the collapsing
 * header and animates the grid back to item zero.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MarketplaceTopScrollEffect(
    private val viewModel: MarketplaceFeedViewModel,
    private val coroutineScope: CoroutineScope,
    private val stateDelegate: State<MarketplaceFeedScreen>,
    private val connection: CollapsingNestedScrollConnection,
    private val lazyGridState: LazyGridState,
) {

    suspend operator fun invoke() {
        if (stateDelegate.value.scrollTop) {
            viewModel.scrolledToTop()
            // Runs in the given scope, so invoke returns without waiting for the animation;
            // scrolledToTop has already run synchronously.
            coroutineScope.launch {
                // Show the collapsed header again before scrolling the grid back to the first item
                connection.expand()
                lazyGridState.animateScrollToItem(0)
            }
        }
    }
}
