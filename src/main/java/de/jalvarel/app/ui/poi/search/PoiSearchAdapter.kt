/*
 * Shows place search results in a diffing list keyed by id, and tells a listener whether any
 * Google results are present. The check runs whenever items are added or replaced, and whenever a
 * new listener is assigned. updateRecommendation copies the current list, changes one GoodHood
 * entry, and resubmits the whole list through refreshItems. That also re-runs the Google check.
 */
package de.jalvarel.app.ui.poi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.databinding.PoiSearchItemViewBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class PoiSearchAdapter(private val onItemClick: (poi: PoiSearchValue) -> Unit) : BaseDiffAdapter<PoiSearchValue, PoiSearchViewHolder>(PoiSearchItemCallBack()) {

    /**
     * The setter calls the new listener at once with the current list, so a listener attached
     * after items loaded still gets the right state.
     */
    var googleItemsAddedListener: (containsGoogleItems: Boolean) -> Unit = {}
        set(value) {
            field = value
            refreshGoogleListener(differ.currentList)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiSearchViewHolder {
        return PoiSearchViewHolder(PoiSearchItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PoiSearchValue>): AsyncListDiffer<PoiSearchValue> {
        return AsyncListDiffer(this, callback)
    }

    // Checks the current items together with the added ones
    override fun addItems(list: List<PoiSearchValue>) {
        // The flag is computed from the current items plus the new page before super.addItems
        // runs, so it does not depend on when the differ's list catches up.
        val newListOfAllItems = mutableListOf<PoiSearchValue>().apply {
            addAll(differ.currentList)
            addAll(list)
        }
        refreshGoogleListener(newListOfAllItems)
        super.addItems(list)
    }

    private fun refreshGoogleListener(list: List<PoiSearchValue>) {
        googleItemsAddedListener(list.any { it is PoiSearchValue.Google })
    }

    override fun refreshItems(list: List<PoiSearchValue>) {
        refreshGoogleListener(list)
        super.refreshItems(list)
    }

    /**
     * Example: if id "a" sits at index 2 as a GoodHood item, only index 2 is replaced with the new
     * flag and count. If the id is missing (index -1), or the item is a Google one, the list is
     * resubmitted unchanged.
     */
    fun updateRecommendation(id: String, isRecommended: Boolean, count: Int) {
        val updateItems = differ.currentList.toMutableList()
        val itemPosition =  updateItems.indexOfFirst {
            it.id == id
        }
        if (itemPosition >= 0) {
            val feedItem = updateItems[itemPosition]
            if (feedItem is PoiSearchValue.GoodHood) {
                updateItems[itemPosition] = feedItem.copy(isRecommended = isRecommended, recommendedCount = count)
            }
        }
        refreshItems(updateItems)
    }

    class PoiSearchItemCallBack : DiffUtil.ItemCallback<PoiSearchValue>() {
        /**
         * Rows match by id alone, while contents use equals, so a copied item with a new
         * recommendedCount keeps its row but is redrawn.
         */
        override fun areItemsTheSame(oldItem: PoiSearchValue, newItem: PoiSearchValue): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PoiSearchValue, newItem: PoiSearchValue): Boolean = oldItem == newItem
    }
}
