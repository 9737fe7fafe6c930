/*
 * Stores the new exploration tiles on the view model and, if a feed list is already loaded,
 * publishes a copy of it after addExplorationTile has modified that copy.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.homefeed.ExplorationTilesItemData

internal class ExplorationTilesUpdate(
    private val viewModel: HomeFeedViewModel,
    private val tiles: List<ExplorationTilesItemData>,
) {
    fun update() {
        viewModel.explorationTilesLiveData.value = tiles
        // Update with exploration tiles
        viewModel.feedLiveData.value?.let { homeFeedItems ->
            viewModel.feedLiveData.value =
                homeFeedItems.toMutableList().apply {
                    viewModel.addExplorationTile(this)
                }
        }
    }
}
