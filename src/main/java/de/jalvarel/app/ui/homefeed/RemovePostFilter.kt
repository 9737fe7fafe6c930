/*
 * Predicate built for one post id; true for any home feed item whose id equals it.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

private class RemovePostFilter(
    private val postId: String
) : (HomeFeedItem) -> Boolean {
    override fun invoke(adapterItem: HomeFeedItem): Boolean {
        return adapterItem.id == postId
    }
}
