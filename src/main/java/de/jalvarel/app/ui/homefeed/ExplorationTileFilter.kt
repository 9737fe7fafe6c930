package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the exploration tile item in the feed.
internal object ExplorationTileFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // Any item with this layout type matches, regardless of its id.
        return homeFeedItem.layoutType == 1020
    }
}
