/*
 * Binds a marketplace aggregated-posts row of the home feed. The adapter is attached once at
 * construction. Each bind then reports a view, re-registers scroll tracking, pushes the item's
 * posts into the adapter and sets the header's see-more action.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.ui.common.horizontalScrollListener
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffViewHolder
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.aggregate.AggregatedPostsDiffAdapter

open class HomeFeedAggregatePostsMarketplaceViewHolder(
    postOrigin: PostOrigin,
    aggregatorView: AggregatedPostsHolderMarketplaceLayout,
    onMarketAggregatorTracking: (Int) -> Unit,
    onMarketAggregatorItemClick: (ContentSubCategory) -> Unit,
    private val onMarketAggregatorView: () -> Unit,
) : HomeFeedDiffViewHolder(aggregatorView, postOrigin) {

    private val adapter = AggregatedPostsDiffAdapter(postOrigin, onMarketAggregatorItemClick)
    private val recycler: RecyclerView = aggregatorView.binding.recycler
    private val header: AggregatedHeaderMarketplaceView = aggregatorView.binding.aggregatedHeader

    /**
     * A single stored instance, so the exact same object can be removed and added again on each
     * bind.
     */
    private val listener: RecyclerView.OnScrollListener = horizontalScrollListener { onMarketAggregatorTracking(it) }

    init {
        aggregatorView.setAdapter(adapter)
    }

    override fun bind(item: HomeFeedItem) {
        super.bind(item)

        onMarketAggregatorView.invoke()

        // Removing before adding keeps one registration when a recycled holder is bound again;
        // otherwise each bind would stack another listener and tracking would fire repeatedly.
        recycler.removeOnScrollListener(listener)
        recycler.addOnScrollListener(listener)

        // Any other HomeFeedItem type throws ClassCastException here.
        val aggregator = item as HomeFeedAggregatedPostsData.Marketplace
        adapter.refreshItems(aggregator.posts)

        displayMarketplacePosts()
    }

    private fun displayMarketplacePosts() {
        header.apply {
            setSeeMoreClickListener {
                // Builds the MainActivity intent with argument 1 from the header view's context.
                MainActivity.createIntent(context, 1).apply {
                    context.startActivity(this)
                }
            }
        }
    }
}
