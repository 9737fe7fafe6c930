/*
 * Hands each deleted-reply item to its ReplyDeletedView for display.
 */
package de.jalvarel.app.ui.post.details

class PostDetailDeletedReplyViewHolder(
    val view: ReplyDeletedView
) : PostDetailItemViewHolder(view) {
    /**
     * The cast throws ClassCastException if any other PostDetailItem subtype is bound here.
     */
    override fun bind(item: PostDetailItem) =
        view.bind(item as PostDetailItem.DeletedReplyItem)
}
