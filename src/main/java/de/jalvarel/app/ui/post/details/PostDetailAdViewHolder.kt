/*
 * Shows an ad item in an AdvertisementFlatView; an item that isn't an AdItem makes the cast throw.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.ui.advertisement.AdvertisementFlatView

class PostDetailAdViewHolder(val view: AdvertisementFlatView) : PostDetailItemViewHolder(view) {
    override fun bind(item: PostDetailItem) {
        view.bind((item as PostDetailItem.AdItem).adValue)
    }
}
