package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the push notification teaser item in the feed.
internal object PushNotificationTeaserFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // Only the layout type is checked, so every item of this type matches.
        return homeFeedItem.layoutType == 1008
    }
}
