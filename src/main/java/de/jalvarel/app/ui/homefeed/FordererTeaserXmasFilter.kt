package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the Christmas Forderer teaser item in the feed.
internal object FordererTeaserXmasFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // The layout type differs from the regular Forderer teaser, so neither filter matches the
        // other's item.
        return homeFeedItem.layoutType == 1019
    }
}
