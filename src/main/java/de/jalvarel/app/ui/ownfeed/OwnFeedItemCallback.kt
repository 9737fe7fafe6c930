package de.jalvarel.app.ui.ownfeed

import androidx.recyclerview.widget.DiffUtil
import de.jalvarel.app.business.model.PostValue

/**
 * A post is the same item when its id matches; content changes are found through equals.
 */
internal class OwnFeedItemCallback : DiffUtil.ItemCallback<PostValue>() {
    override fun areItemsTheSame(oldItem: PostValue, newItem: PostValue): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PostValue, newItem: PostValue): Boolean =
        oldItem == newItem
}
