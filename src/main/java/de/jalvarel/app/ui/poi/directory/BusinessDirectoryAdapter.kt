/*
 * A list adapter for a directory screen that renders two kinds of rows, a category group and a
 * business-post aggregator, picked for each item by its subtype. getItemViewType maps each item in
 * the differ's current list to a private type code, and onCreateViewHolder turns that code into
 * the matching holder, handing down the constructor callbacks so taps reach the owner. Diffs of
 * the list go through an AsyncListDiffer built from BusinessDirectoryGroupCallback.
 */
package de.jalvarel.app.ui.poi.directory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.databinding.ItemDirectoryGroupBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator

class BusinessDirectoryAdapter(
    private val picasso: Picasso,
    private val categoryClickListener: (BusinessCategory) -> Unit,
    private val newestClickListener: () -> Unit,
    private val favoritesClickListener: () -> Unit,
    private val onBusinessAggregatorItemView: (poiId: String) -> Unit,
    private val onAvatarClick: (userId: String, userType: PostAuthorType) -> Unit,
    private val onAuthorClick: (userId: String, userType: PostAuthorType) -> Unit,
    private val onBusinessAggPostClick: (postId: String) -> Unit,
    private val onRegisterClick: () -> Unit,
) : BaseDiffAdapter<BusinessDirectoryItem, BusinessDirectoryViewHolder>(
    BusinessDirectoryGroupCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessDirectoryViewHolder {
        return when (viewType) {
            TYPE_POIS -> {
                // Group rows get the Picasso instance and the category, newest and favorites
                // callbacks; attachToRoot is false because RecyclerView attaches the item view
                // itself.
                BusinessDirectoryViewHolder.BusinessDirectoryGroupViewHolder(
                    picasso,
                    categoryClickListener,
                    newestClickListener,
                    favoritesClickListener,
                    ItemDirectoryGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_BUSINESS_AGG -> {
                val context = parent.context
                // Aggregator rows are built in code rather than inflated, and their five callbacks
                // are wired once here at creation, not on each bind.
                val view = BusinessPostsAggregator(context)
                view.setOnBusinessAggregatorItemViewListener(onBusinessAggregatorItemView)
                view.setAvatarClickListener(onAvatarClick)
                view.setAuthorClickListener(onAuthorClick)
                view.setOnPostClickListener(onBusinessAggPostClick)
                view.setOnRegisterNowClickListener(onRegisterClick)
                BusinessDirectoryViewHolder.BusinessFeedViewHolder(view)
            }
            else -> error("Illegal Type!!!")
        }
    }

    /**
     * Ties the differ to this adapter so diffs computed with the given callback are reported to it
     * as change notifications.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<BusinessDirectoryItem>): AsyncListDiffer<BusinessDirectoryItem> {
        return AsyncListDiffer(this, callback)
    }

    /**
     * The when is an expression with no else, so a new BusinessDirectoryItem subtype will not
     * compile until it gets a type code here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (differ.currentList[position]) {
            is BusinessDirectoryItem.Pois -> TYPE_POIS
            is BusinessDirectoryItem.BusinessAggregator -> TYPE_BUSINESS_AGG
        }

    companion object {
        /**
         * Any viewType other than these two codes makes onCreateViewHolder throw
         * IllegalStateException through error.
         */
        private const val TYPE_POIS = 1
        private const val TYPE_BUSINESS_AGG = 2
    }
}
