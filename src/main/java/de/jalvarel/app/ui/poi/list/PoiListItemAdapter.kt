/*
 * RecyclerView adapter for place rows that diffs its items asynchronously and picks a row view per
 * item. Business places get a business item view, horizontal or vertical depending on
 * horizontalList, and all others get PoiListItemView. Every view receives the shared Picasso
 * instance and click callback when it is created. The update methods copy the current list, swap
 * in a modified copy of one item and hand the new list to refreshItems, while
 * PlaceItemDiffCallBack matches rows by id.
 */
package de.jalvarel.app.ui.poi.list

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.poi.list.business.BaseBizListItemView

class PoiListItemAdapter(
    private val picasso: Picasso,
    private val onItemClick: (PoiListValue) -> Unit,
    private val horizontalList: Boolean = false
) : BaseDiffAdapter<PoiListValue, PoiItemViewHolder>(PlaceItemDiffCallBack()) {

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PoiListValue>): AsyncListDiffer<PoiListValue> =
        AsyncListDiffer(this, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiItemViewHolder {
        return when (viewType) {
            BUSINESS -> {
                val view: BaseBizListItemView =
                    if (horizontalList)
                        BizHorizontalListItemView(parent.context).apply {
                            setPicasso(picasso)
                        }
                    else
                        BizListItemView(parent.context).apply {
                            setPicasso(picasso)
                        }
                BizListItemViewHolder(view, onItemClick)
            }
            else -> PoiListItemViewHolder(
                PoiListItemView(parent.context).apply { setPicasso(picasso) },
                onItemClick
            )
        }
    }

    /**
     * Reads the differ's current list, so the view type follows the same list that binding uses: a
     * BUSINESS tier1 category gives BUSINESS, anything else NORMAL.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList[position].categoryValue.tier1 == PlaceCategory.BUSINESS) BUSINESS
        else NORMAL

    fun updateRecommendation(id: String, isRecommended: Boolean, count: Int) {
        val modifiedList = differ.currentList.toMutableList()
        val position = modifiedList.indexOfFirst { it?.id == id }
        if (position >= 0) {
            modifiedList[position] = modifiedList[position].copy(
                isRecommended = isRecommended,
                recommendedCount = count
            )
        }
        // Runs even when no item matches the id, passing along an unchanged copy of the list.
        refreshItems(modifiedList)
    }

    fun updateMutedStatus(id: String, isMuted: Boolean) {
        val modifiedList = differ.currentList.toMutableList()
        val position = modifiedList.indexOfFirst { it?.id == id }
        if (position >= 0) {
            modifiedList[position] = modifiedList[position].copy(
                isMuted = isMuted
            )
        }
        refreshItems(modifiedList)
    }

    /**
     * Returns the index of the first item with this id, or -1 when none matches.
     */
    fun getItemPosition(id: String): Int {
        differ.currentList.forEachIndexed { index, poiListValue ->
            if (id == poiListValue?.id) return index
        }
        return -1
    }

    class PlaceItemDiffCallBack : DiffUtil.ItemCallback<PoiListValue>() {
        override fun areItemsTheSame(oldItem: PoiListValue, newItem: PoiListValue): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares with ==, so an item replaced through copy with changed recommendation or mute
         * fields counts as changed while still keeping its row, because its id is the same.
         */
        override fun areContentsTheSame(oldItem: PoiListValue, newItem: PoiListValue): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        // View types: regular places and businesses
        private const val NORMAL = 2
        private const val BUSINESS = 3
    }
}
