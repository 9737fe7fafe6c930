/*
 * Adapter delegate that claims AggregatedBusinessPosts feed items, builds a
 * BusinessPostsAggregator view for them and binds their posts to it. The adapter passes in the
 * click and item-view callbacks, and they are attached once when the holder is created, so each
 * bind only pushes new data into the existing view.
 */
package de.jalvarel.app.ui.marketplace

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.ui.common.setMargin
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator

class AggregatedBusinessPostsDelegate(
    private val onBusinessAggregatorItemView: (String) -> Unit,
    private val onAvatarClick: (String, PostAuthorType) -> Unit,
    private val onAuthorClick: (String, PostAuthorType) -> Unit,
    private val onBusinessAggPostClick: (String) -> Unit
) : AbsListItemAdapterDelegate<MarketplaceFeedItem.AggregatedBusinessPosts, MarketplaceFeedItem, AggregatedBusinessPostViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) = AggregatedBusinessPostViewHolder(
        BusinessPostsAggregator(parent.context).apply {
            setOnBusinessAggregatorItemViewListener(onBusinessAggregatorItemView)
            setAuthorClickListener(onAuthorClick)
            setAvatarClickListener(onAvatarClick)
            setOnPostClickListener(onBusinessAggPostClick)
            setOnBusinessAggregatorItemViewListener(onBusinessAggregatorItemView)
            setMargin(4, 8, 4, 0)
        }
    )

    /**
     * Matches on type alone, so every AggregatedBusinessPosts item uses this delegate whatever its
     * position or the rest of the list.
     */
    override fun isForViewType(
        item: MarketplaceFeedItem,
        items: MutableList<MarketplaceFeedItem>,
        position: Int
    ): Boolean = item is MarketplaceFeedItem.AggregatedBusinessPosts

    override fun onBindViewHolder(
        item: MarketplaceFeedItem.AggregatedBusinessPosts,
        holder: AggregatedBusinessPostViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so even a partial change rebinds the whole aggregated post set.
        holder.bind(item.posts)
    }
}
