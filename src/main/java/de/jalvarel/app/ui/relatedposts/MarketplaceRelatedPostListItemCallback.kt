/*
 * Lets DiffUtil compare related-post entries by handing both the identity and the content check to
 * the old item itself, so each RelatedPostsItem decides both.
 */
package de.jalvarel.app.ui.relatedposts

import androidx.recyclerview.widget.DiffUtil

/**
 * Leaves identity and content checks to each RelatedPostsItem.
 */
internal class MarketplaceRelatedPostListItemCallback : DiffUtil.ItemCallback<RelatedPostsItem>() {
    override fun areItemsTheSame(oldItem: RelatedPostsItem, newItem: RelatedPostsItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: RelatedPostsItem, newItem: RelatedPostsItem): Boolean =
        oldItem.areContentsTheSame(newItem)
}
