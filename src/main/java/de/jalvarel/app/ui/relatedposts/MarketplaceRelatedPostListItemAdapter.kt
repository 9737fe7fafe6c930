/*
 * Feeds a list of related items of two kinds, marketplace posts and advertisements, into a
 * RecyclerView. getItemViewType derives the view type from the item's class in the differ's
 * current list. onCreateViewHolder builds the matching holder from that type, so both methods must
 * stay in step with the companion constants.
 */
package de.jalvarel.app.ui.relatedposts

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.market.MarketGridLayout

class MarketplaceRelatedPostListItemAdapter(
    private val picasso: Picasso,
    private val firebase: FirebaseInteractor
) : BaseDiffAdapter<RelatedPostsItem, RelatedPostItemViewHolder>(
    MarketplaceRelatedPostListItemCallback(),
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPostItemViewHolder {
        // Type 2 gets a flat ad view. Every other type gets a market grid cell whose PostOrigin
        // marks it as a details-page post outside a group feed, with teaser tracking off.
        return when (viewType) {
            TYPE_ADVERTISEMENT -> RelatedPostAdViewHolder(AdvertisementFlatView(parent.context, addLine = false))
            else -> RelatedPostListItemViewHolder(
                MarketGridLayout(parent.context),
                firebase,
                PostOrigin(
                    isDetailsScreen = true,
                    isGroupFeed = false,
                    trackForTeaserExperiment = false,
                    Section.POST_DETAILS_PAGE,
                    PageName.POST_DETAILS_PAGE
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is RelatedPostsItem.Advertisement -> TYPE_ADVERTISEMENT
            else -> TYPE_POST
        }
    }

    /**
     * Reads the same current list that getItemViewType uses, so the grid's span lookup sees
     * exactly what is displayed.
     */
    fun getItem(index: Int): RelatedPostsItem {
        return differ.currentList[index]
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<RelatedPostsItem>): AsyncListDiffer<RelatedPostsItem> {
        return AsyncListDiffer(this, callback)
    }

    companion object {
        const val TYPE_POST = 1
        const val TYPE_ADVERTISEMENT = 2
    }
}
