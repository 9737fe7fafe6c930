/*
 * Binds one PoiListValue into a BusinessDirectoryItemView, sets its margins by list position, and
 * opens the place's profile when the card is tapped. PlaceItemDiffCallBack treats items with the
 * same id as the same place and redraws them when they are unequal.
 */
package de.jalvarel.app.ui.poi.directory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.navigation.Navigator

class BusinessDirectoryPoiViewHolder(
    private val picasso: Picasso,
    private val isFirst: (PoiListValue) -> Boolean,
    private val isLast: (PoiListValue) -> Boolean,
    itemView: View
) : BaseDiffAdapter.ViewHolder<PoiListValue>(itemView) {

    override fun bind(item: PoiListValue) {
        with(itemView as BusinessDirectoryItemView) {
            bind(item, picasso)
            // Layout params are rebuilt on every bind because a recycled view can move between the
            // first, middle and last positions.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).also {
                val innerMargin = 5.fromDpToPx(context)
                val outerMargin = 10.fromDpToPx(context)
                // For example, the first card gets 10dp on the left and 5dp on the right, a middle
                // card gets 5dp on both sides, and the last card gets 5dp and 10dp. Neighbouring
                // cards are therefore 10dp apart, and every card has 5dp below it and none above.
                it.setMargins(
                    if (isFirst(item)) outerMargin else innerMargin,
                    0,
                    if (!isLast(item)) innerMargin else outerMargin,
                    innerMargin
                )
            }
            // The listener is replaced on each bind, so a tap always uses the item currently
            // shown.
            setOnClickListener {
                Navigator.getInstance().goToPoiProfile(
                    it.context,
                    item.id,
                    item.placeType,
                    item.categoryValue.tier1
                )
            }
        }
    }

    class PlaceItemDiffCallBack : DiffUtil.ItemCallback<PoiListValue>() {

        override fun areItemsTheSame(oldItem: PoiListValue, newItem: PoiListValue): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PoiListValue, newItem: PoiListValue): Boolean =
            oldItem == newItem
    }
}
