package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the profile tip teaser item in the feed.
internal object ProfileTipTeaserFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // BumpPostTypeFilter also matches this layout type, along with the notification teaser.
        return homeFeedItem.layoutType == 1001
    }
}
