package de.jalvarel.app.ui.post.details

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match; content changes are found through equals.
 */
internal class PostDetailItemCallback : DiffUtil.ItemCallback<PostDetailItem>() {
    override fun areItemsTheSame(oldItem: PostDetailItem, newItem: PostDetailItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PostDetailItem, newItem: PostDetailItem): Boolean =
        oldItem == newItem
}
