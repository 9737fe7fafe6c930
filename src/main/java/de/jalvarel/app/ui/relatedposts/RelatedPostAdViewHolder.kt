/*
 * Binds an ad row by passing the item's AdValue to its flat ad view; an item that is not an
 * Advertisement fails the cast.
 */
package de.jalvarel.app.ui.relatedposts

import de.jalvarel.app.ui.advertisement.AdvertisementFlatView

class RelatedPostAdViewHolder(view: AdvertisementFlatView) : RelatedPostItemViewHolder(view) {

    override fun bind(item: RelatedPostsItem) {
        (itemView as AdvertisementFlatView)
            .bind((item as RelatedPostsItem.Advertisement).adValue)
    }
}
