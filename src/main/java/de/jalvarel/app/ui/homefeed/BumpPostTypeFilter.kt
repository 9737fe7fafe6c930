package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

// Matches the profile tip and push notification teaser items.
internal object BumpPostTypeFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        val layoutType = homeFeedItem.layoutType
        // Matches exactly what ProfileTipTeaserFilter or PushNotificationTeaserFilter would match.
        return layoutType == 1001 || layoutType == 1008
    }
}
