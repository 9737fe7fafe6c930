package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the Forderer teaser item in the feed.
internal object CloseFordererTeaserFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(item: HomeFeedItem): Boolean {
        // Identical check to FordererTeaserFilter; both match the same items.
        return item.layoutType == 1017
    }
}
