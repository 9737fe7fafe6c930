/*
 * Binds a post row by wrapping its MarketGridLayout in a fresh MarketPostViewHolder on every bind.
 * It then hands the item's PostValue to that holder, together with the fixed PostOrigin from the
 * adapter.
 */
package de.jalvarel.app.ui.relatedposts

import android.view.View
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.common.adapter.viewholder.MarketPostViewHolder
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.market.MarketGridLayout

class RelatedPostListItemViewHolder(
    itemView: View,
    private val firebase: FirebaseInteractor,
    private val postOrigin: PostOrigin
) : RelatedPostItemViewHolder(itemView) {

    override fun bind(item: RelatedPostsItem) {
        val postValue = (item as RelatedPostsItem.Post).postValue
        MarketPostViewHolder(itemView as MarketGridLayout, postOrigin)
            .bind(postValue)
    }
}
