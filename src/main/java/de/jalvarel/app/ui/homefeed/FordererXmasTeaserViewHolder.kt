/*
 * A home-feed view holder that, on bind, hands the click callback to its teaser view and ignores
 * the feed item's data.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.forderer.FordererXmasTeaserView
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffViewHolder
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.post.PostOrigin

class FordererXmasTeaserViewHolder(
    view: FordererXmasTeaserView,
    postOrigin: PostOrigin,
    private val fordererTeaserClicked: () -> Unit
) : HomeFeedDiffViewHolder(view, postOrigin) {
    /**
     * The safe cast makes bind a no-op when view is not a FordererXmasTeaserView.
     */
    override fun bind(item: HomeFeedItem) {
        (view as? FordererXmasTeaserView)?.bind(fordererTeaserClicked)
    }
}
