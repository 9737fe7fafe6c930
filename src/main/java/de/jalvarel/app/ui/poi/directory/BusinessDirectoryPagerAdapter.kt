/*
 * Supplies BusinessDirectoryItemView cards to a RecyclerView and diffs list updates asynchronously
 * through PlaceItemDiffCallBack. Each view holder gets two predicates that look up an item's
 * position in the differ's current list.
 */
package de.jalvarel.app.ui.poi.directory

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class BusinessDirectoryPagerAdapter(private val picasso: Picasso) :
    BaseDiffAdapter<PoiListValue, BusinessDirectoryPoiViewHolder>(
        BusinessDirectoryPoiViewHolder.PlaceItemDiffCallBack()
    ) {

    /**
     * indexOf compares with equals, so when two items are equal both resolve to the first one's
     * index.
     */
    private val isFirst: (PoiListValue) -> Boolean = {
        differ.currentList.indexOf(it) == 0
    }

    /**
     * In a one-item list this and isFirst are both true, so the single card gets the outer margin
     * on both sides.
     */
    private val isLast: (PoiListValue) -> Boolean = {
        differ.currentList.indexOf(it) == itemCount - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessDirectoryPoiViewHolder {
        return BusinessDirectoryPoiViewHolder(
            picasso,
            isFirst,
            isLast,
            BusinessDirectoryItemView(parent.context)
        )
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PoiListValue>): AsyncListDiffer<PoiListValue> {
        return AsyncListDiffer(this, callback)
    }
}
