package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the Forderer teaser item in the feed.
internal object FordererTeaserFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // Same check as CloseFordererTeaserFilter, so both match exactly the same items.
        return homeFeedItem.layoutType == 1017
    }
}
