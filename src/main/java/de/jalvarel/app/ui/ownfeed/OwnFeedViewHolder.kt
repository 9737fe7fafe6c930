/*
 * Binds a PostValue into a BasicPostListItemView and passes along the click callback, which
 * receives a String.
 */
package de.jalvarel.app.ui.ownfeed

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.BasicPostListItemView

class OwnFeedViewHolder(
    itemView: BasicPostListItemView,
    private val clickListener: (String) -> Unit
) : BaseDiffAdapter.ViewHolder<PostValue>(itemView) {

    /**
     * The cast holds because the constructor accepts only BasicPostListItemView.
     */
    override fun bind(item: PostValue) {
        (itemView as BasicPostListItemView).onBind(
            item,
            clickListener
        )
    }
}
