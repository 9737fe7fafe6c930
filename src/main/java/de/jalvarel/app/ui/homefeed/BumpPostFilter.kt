/*
 * Predicate over feed items that is true only for the item whose id equals the id of the post it
 * was built with.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

internal class BumpPostFilter(
    private val post: PostValue,
) : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        return homeFeedItem.id == post.id
    }
}
