package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the push notification teaser item in the feed.
internal object NotificationTeaserFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(item: HomeFeedItem): Boolean {
        return item.layoutType == 1008
    }
}
