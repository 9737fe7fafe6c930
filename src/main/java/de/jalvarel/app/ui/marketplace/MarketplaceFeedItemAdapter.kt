/*
 * Feeds MarketplaceFeedItem lists to a RecyclerView, diffing them on a background thread through
 * AsyncListDiffer. Each item is drawn by the registered delegate whose isForViewType accepts it.
 * The constructor callbacks are routed into the delegates that need them, and DiffCallback decides
 * which items count as moves or updates.
 */
package de.jalvarel.app.ui.marketplace

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates3.AsyncListDifferDelegationAdapter
import de.jalvarel.app.business.model.PostAuthorType

class MarketplaceFeedItemAdapter(
    diffCallback: DiffCallback = DiffCallback(),
    onRetryClick: () -> Unit,
    onCreatePost: () -> Unit,
    onBusinessAggregatorItemView: (businessPostAggregatorId: String) -> Unit,
    onAvatarClick: (String, PostAuthorType) -> Unit,
    onAuthorClick: (String, PostAuthorType) -> Unit,
    onBusinessAggPostClick: (postId: String) -> Unit

) : AsyncListDifferDelegationAdapter<MarketplaceFeedItem>(
    diffCallback
) {
    /**
     * The order of registration sets each delegate's view type number, so reordering these calls
     * changes the view type ids.
     */
    init {
        delegatesManager.addDelegate(MarketPostDelegate())
        delegatesManager.addDelegate(MarketAdDelegate())
        delegatesManager.addDelegate(
            AggregatedBusinessPostsDelegate(
                onBusinessAggregatorItemView = onBusinessAggregatorItemView,
                onAvatarClick = onAvatarClick,
                onAuthorClick = onAuthorClick,
                onBusinessAggPostClick = onBusinessAggPostClick
            )
        )
        delegatesManager.addDelegate(MarketplaceFeedFooterDelegate(onRetryClick, onCreatePost))
    }

    companion object {
        class DiffCallback : DiffUtil.ItemCallback<MarketplaceFeedItem>() {

            /**
             * Posts are matched by marketListItemData.id, so an edited post is diffed as an
             * in-place change. Any other item counts as the same only if it is fully equal, so a
             * changed ad, aggregate or footer is replaced instead.
             */
            override fun areItemsTheSame(oldItem: MarketplaceFeedItem, newItem: MarketplaceFeedItem) =
                if (oldItem is MarketplaceFeedItem.Post && newItem is MarketplaceFeedItem.Post) {
                    oldItem.marketListItemData.id == newItem.marketListItemData.id
                } else {
                    oldItem == newItem
                }

            /**
             * The content check also uses equals, so for non-post items it always agrees with
             * areItemsTheSame.
             */
            override fun areContentsTheSame(oldItem: MarketplaceFeedItem, newItem: MarketplaceFeedItem) =
                oldItem == newItem
        }
    }
}
