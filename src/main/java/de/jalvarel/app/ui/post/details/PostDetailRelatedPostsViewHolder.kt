/*
 * Binds a RelatedPostsItem to a RelatedPostsView and forwards the group the view passes back on an
 * action-button click to the constructor callback.
 */
package de.jalvarel.app.ui.post.details

import android.view.View
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.ui.relatedposts.RelatedPostsView

internal class PostDetailRelatedPostsViewHolder(
    val view: View,
    val onActionButtonClicked: Function1<RelatedPostsValue, Unit>
) : PostDetailItemViewHolder(view) {
    override fun bind(item: PostDetailItem) {
        (view as RelatedPostsView).bind((item as PostDetailItem.RelatedPostsItem).relatedGroup) {
            onActionButtonClicked(it)
        }
    }
}
