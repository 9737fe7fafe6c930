/*
 * Binds advertisement entries of the home feed to an AdvertisementCardView by handing the card the
 * item's ad value.
 */
package de.jalvarel.app.ui.homefeed.advertisement

import de.jalvarel.app.ui.advertisement.AdvertisementCardView
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedDiffViewHolder
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.post.PostOrigin

class AdvertisementDiffViewHolder(view: AdvertisementCardView,
                                  postOrigin: PostOrigin
) : HomeFeedDiffViewHolder(view, postOrigin) {

    /**
     * Both casts throw ClassCastException if the adapter pairs this holder with another view or
     * item type.
     */
    override fun bind(item: HomeFeedItem) {
        (view as AdvertisementCardView).bind((item as AdvertisementHomeFeedItem).adValue)
    }
}
