/*
 * Home feed item holding exploration tiles as a list of rows, each a list of tile data, under
 * teaser type 1020.
 */
package de.jalvarel.app.ui.homefeed.explorationtiles

import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

data class HomeFeedExplorationTilesItem(
    val tiles: List<List<ExplorationTilesItemData>>
) : HomeFeedItem(teaserType = 1020)
