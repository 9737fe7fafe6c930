package de.jalvarel.app.ui.search.post

import androidx.recyclerview.widget.DiffUtil
import de.jalvarel.app.api.model.PostSearchValue

/**
 * A search result is the same item when its post id matches; content changes are found through
 * equals.
 */
internal class SearchPostsItemDiffCallBack : DiffUtil.ItemCallback<PostSearchValue>() {
    override fun areItemsTheSame(oldItem: PostSearchValue, newItem: PostSearchValue): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PostSearchValue, newItem: PostSearchValue): Boolean =
        oldItem == newItem
}
