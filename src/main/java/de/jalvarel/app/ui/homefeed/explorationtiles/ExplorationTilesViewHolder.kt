/*
 * Shows exploration tiles in a Compose-based home feed row. bind sets the ComposeView content to
 * ExplorationTiles with the item's tiles and forwards tile clicks and close clicks to the
 * constructor callbacks.
 */
package de.jalvarel.app.ui.homefeed.explorationtiles

import androidx.compose.ui.platform.ComposeView

import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffViewHolder
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.post.PostOrigin

class ExplorationTilesViewHolder(
    composeView: ComposeView,
    postOrigin: PostOrigin,
    private val onItemClicked: (ExplorationTilesItemData) -> Unit,
    private val onCloseClicked: () -> Unit
) : HomeFeedDiffViewHolder(composeView, postOrigin) {

    override fun bind(item: HomeFeedItem) {
        (view as ComposeView).setContent {
            ExplorationTiles(
                tiles = (item as HomeFeedExplorationTilesItem).tiles,
                onTileItemClicked = onItemClicked,
                onCloseClicked = onCloseClicked
            )
        }
    }
}
