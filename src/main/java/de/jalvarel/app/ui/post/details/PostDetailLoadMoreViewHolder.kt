/*
 * Binds the load-more row; the item is ignored and each click invokes the supplied callback.
 */
package de.jalvarel.app.ui.post.details

internal class PostDetailLoadMoreViewHolder(
    val view: ShowRepliesView,
    private val loadMoreListener: Function0<Unit>
) : PostDetailItemViewHolder(view) {
    override fun bind(item: PostDetailItem) {
        view.setOnClickListener { loadMoreListener() }
    }
}
