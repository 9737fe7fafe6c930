/*
 * Fills one row of a place search result list from a PoiSearchValue, and wires a click that hands
 * the bound item back to the owner. bind sets the title first. It then branches on the item's
 * subtype to pick the address text and to decide whether a recommendation count may show. Finally
 * it shows or hides the recommendation and distance views.
 */
package de.jalvarel.app.ui.poi.search

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.databinding.PoiSearchItemViewBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.streetAddressWithCity
import de.jalvarel.app.ui.common.visibleOrGone

class PoiSearchViewHolder(
    binding: PoiSearchItemViewBinding,
    private val onItemClick: (PoiSearchValue) -> Unit
) : BaseDiffAdapter.ViewHolder<PoiSearchValue>(binding.root) {

    private val title: TextView = binding.poiSearchItemTitle
    private val address: TextView = binding.poiSearchItemAddress
    private val recommendationContainer: LinearLayout = binding.recommendationContainer
    private val recoCount: AppCompatTextView = binding.placeItemRecommendationsCount
    private val recoImage: AppCompatImageView = binding.recommendationImage
    private val proximity: TextView = binding.poiSearchItemProximity

    /**
     * Each optional view is set in both its shown and its hidden state because holders are reused,
     * so leaving out a branch would keep values from an earlier item.
     */
    override fun bind(item: PoiSearchValue) {
        itemView.setOnClickListener { onItemClick(item) }
        itemView.setRippleEffect()

        title.text = item.name
        val hasRecommendations: Boolean
        // The when covers both subtypes, so hasRecommendations is always assigned before it is
        // read below.
        when (item) {
            is PoiSearchValue.GoodHood -> {
                hasRecommendations = true
                address.text = item.address.streetAddressWithCity(itemView.context)
            }
            is PoiSearchValue.Google -> {
                hasRecommendations = false
                address.text = item.vicinity
            }
        }

        // A GoodHood item with recommendedCount 0 hides the block, and so does every Google item,
        // whatever its count.
        if (hasRecommendations && item.recommendedCount > 0) {
            recommendationContainer.visibleOrGone(true)
            recoCount.text = item.recommendedCount.toString()
            recoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_heart_gray_24
                )
            )
        } else {
            recommendationContainer.visibleOrGone(false)
        }

        if (item.proximityInKm != null) {
            proximity.visibleOrGone(true)
            // The distance is formatted through a string resource, so the number of digits shown
            // comes from that resource's format.
            proximity.text = itemView.context.getString(R.string.label_proximity_in_km, item.proximityInKm)
        } else {
            proximity.visibleOrGone(false)
        }
    }
}
