/*
 * Builds the rows of a mixed search result list from a list of MultiSearchItem values.
 * getItemViewType reads each item's own type from the differ's current list, and
 * onCreateViewHolder turns that number into a view holder. Each holder wraps a matching item view
 * and gets the shared Picasso instance and the click callback for its kind. List changes are
 * diffed through BaseDiffAdapter with MultiSearchItemCallback.
 */
package de.jalvarel.app.ui.search.multiple

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.api.model.group.GroupSearchValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.neighbour.hood.NeighbourListItemView
import de.jalvarel.app.ui.poi.list.PoiListItemView
import de.jalvarel.app.ui.search.groups.GroupSearchItemView
import de.jalvarel.app.ui.search.post.SearchPostListItemView

/**
 * Each click lambda is handed to the holders of its kind. Posts report a String, and section
 * titles report a SectionType.
 */
class MultiSearchAdapter(
    private val picasso: Picasso,
    private val neighbourOnClick: (NeighbourValue) -> Unit,
    private val postOnClick: (String) -> Unit,
    private val groupOnClick: (GroupSearchValue) -> Unit,
    private val poiOnClick: (PoiListValue) -> Unit,
    private val onAllResultsClick: (MultiSearchItem.MultiSearchSectionTitle.SectionType) -> Unit
) : BaseDiffAdapter<MultiSearchItem, MultiSearchViewHolder>(
    MultiSearchItemCallback()
) {

    /**
     * Because the AsyncListDiffer is bound to this adapter, it computes diffs off the main thread
     * and sends the resulting insert, remove and move updates back to this adapter.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<MultiSearchItem>) = AsyncListDiffer(this, callback)

    // View types are the item types reported by getItemViewType
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiSearchViewHolder {
        // Several types share one holder class. For example, an item with type 4 gets a
        // PoiListItemView wired to poiOnClick, just like types 3 and 5.
        return when (viewType) {
            0 -> {
                MultiSearchViewHolder.MultiSearchPostsViewHolder(
                    SearchPostListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    postOnClick
                )
            }
            1 -> {
                MultiSearchViewHolder.MultiSearchPostsViewHolder(
                    SearchPostListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    postOnClick
                )
            }
            2 -> {
                MultiSearchViewHolder.MultiSearchUsersViewHolder(
                    NeighbourListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    neighbourOnClick
                )
            }
            3 -> {
                MultiSearchViewHolder.MultiSearchPoiViewHolder(
                    PoiListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    poiOnClick
                )
            }
            4 -> {
                MultiSearchViewHolder.MultiSearchPoiViewHolder(
                    PoiListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    poiOnClick
                )
            }
            5 -> {
                MultiSearchViewHolder.MultiSearchPoiViewHolder(
                    PoiListItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    poiOnClick
                )
            }
            6 -> {
                MultiSearchViewHolder.MultiSearchGroupViewHolder(
                    GroupSearchItemView(parent.context).apply {
                        setPicasso(picasso)
                    },
                    groupOnClick
                )
            }
            // The title row needs no Picasso. Its callback receives the section type, so the
            // caller can open all results for that section.
            7 -> {
                MultiSearchViewHolder.MultiSearchTitleViewHolder(
                    MultiSearchTitleView(parent.context),
                    onAllResultsClick
                )
            }
            // Footer and header rows get neither Picasso nor a click callback.
            8 -> {
                MultiSearchViewHolder.MultiSearchFooterViewHolder(
                    MultiSearchFooterView(parent.context)
                )
            }
            9 -> {
                MultiSearchViewHolder.MultiSearchHeaderViewHolder(
                    MultiSearchHeaderView(parent.context)
                )
            }
            else -> {
                // error throws IllegalStateException, so any item type outside 0 to 9 crashes when
                // its row is created.
                error("Illegal layout type!!")
            }
        }
    }

    /**
     * The position must lie inside differ.currentList. Each item's type must be one of the numbers
     * handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = differ.currentList[position].type
}
