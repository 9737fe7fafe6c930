package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the exploration tile item in the feed.
internal object ExplorationTileClosedFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // Same layout type check as ExplorationTileFilter; both match identical items.
        return homeFeedItem.layoutType == 1020
    }
}
