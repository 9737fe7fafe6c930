/*
 * Feeds aggregated business posts into a home feed row; the BusinessPostsAggregator is also passed
 * to the base holder as its first argument, so it serves as the row's view.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffViewHolder
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.post.PostOrigin

class HomeFeedAggregatePostsViewHolder(
    postOrigin: PostOrigin,
    private val businessPostsAggregator: BusinessPostsAggregator
) : HomeFeedDiffViewHolder(businessPostsAggregator, postOrigin) {

    override fun bind(item: HomeFeedItem) {
        // The cast throws ClassCastException for any item other than
        // HomeFeedAggregatedPostsData.Business, so this holder must only be bound to that item
        // type.
        businessPostsAggregator.setData((item as HomeFeedAggregatedPostsData.Business).postData)
    }
}
