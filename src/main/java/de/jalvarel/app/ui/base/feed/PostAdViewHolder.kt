/*
 * Binds a feed advertisement row: the adapter pairs it with PostAdItem entries, whose ad value
 * fills the AdvertisementFlatView.
 */
package de.jalvarel.app.ui.base.feed

import de.jalvarel.app.business.model.PostAdItem
import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView

class PostAdViewHolder(view: AdvertisementFlatView) : PostItemViewHolder(view) {
    override fun bind(item: PostItem) {
        (itemView as AdvertisementFlatView).bind((item as PostAdItem).adValue)
    }
}
