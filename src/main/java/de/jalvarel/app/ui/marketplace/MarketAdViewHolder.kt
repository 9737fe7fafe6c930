/*
 * Holds an AdvertisementFlatView as the item view and hands each AdValue to that view's own bind.
 */
package de.jalvarel.app.ui.marketplace

import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView

class MarketAdViewHolder(
    private val view: AdvertisementFlatView
) : RecyclerView.ViewHolder(view) {

    fun bind(adValue: AdValue) {
        view.bind(adValue)
    }
}
