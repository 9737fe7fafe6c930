/*
 * Feeds marketplace posts into a horizontal list of fixed-width cards, using AsyncListDiffer to
 * turn list updates into item changes. Each view holder wraps a MarketAggregatedLayout that
 * already has the subcategory tap callback set, so binding only has to pass the post and its
 * origin.
 */
package de.jalvarel.app.ui.post.aggregate

import android.content.res.Resources
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost
import de.jalvarel.app.ui.post.aggregate.items.MarketAggregatedLayout

class AggregatedPostsDiffAdapter(
    private val postOrigin: PostOrigin,
    private val onMarketAggregatorItemClick: (ContentSubCategory) -> Unit
) : BaseDiffAdapter<AggregatedMarketplacePost, MarketplaceAggregatedPostViewHolder>(AggregatedItemCallback()) {

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<AggregatedMarketplacePost>): AsyncListDiffer<AggregatedMarketplacePost> {
        // AsyncListDiffer works out the differences off the main thread and then notifies this
        // adapter, using the callback's rules.
        return AsyncListDiffer(this, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceAggregatedPostViewHolder {
        // Uses the full system display width divided by 2.5, so about two and a half cards are
        // visible at once; for example, 1080 px gives 432 px per card.
        val width: Int = (Resources.getSystem().displayMetrics.widthPixels / 2.5f).toInt()
        return MarketplaceAggregatedPostViewHolder(
            MarketAggregatedLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setItemTapAction(onMarketAggregatorItemClick)
            },
            postOrigin
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same fixed view type, 4.
        return AGGREGATED_POSTS_VIEW_TYPE
    }

    class AggregatedItemCallback : DiffUtil.ItemCallback<AggregatedMarketplacePost>() {
        override fun areItemsTheSame(oldItem: AggregatedMarketplacePost, newItem: AggregatedMarketplacePost): Boolean {
            // Two items count as the same row when their post ids match, even if other fields
            // differ.
            return newItem.postValue.id == oldItem.postValue.id
        }

        override fun areContentsTheSame(oldItem: AggregatedMarketplacePost, newItem: AggregatedMarketplacePost): Boolean {
            // Data-class equality compares the wrapped post values, so any change to the post
            // triggers a rebind.
            return newItem == oldItem
        }
    }

    companion object {
        const val AGGREGATED_POSTS_VIEW_TYPE = 4
    }
}
