/*
 * Predicate matching feed items whose post belongs to the given group id; items without a post or
 * group never match.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

internal class GroupBlockedFilter(
    private val groupId: String,
) : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        return homeFeedItem.post?.group?.id == groupId
    }
}
