/*
 * Thin holder that forwards each bound PostSearchValue and the click callback to its
 * SearchPostListItemView.
 */
package de.jalvarel.app.ui.search.post

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class SearchPostsDiffViewHolder(
    private val postView: SearchPostListItemView,
    private val onClick: (String) -> Unit
) : BaseDiffAdapter.ViewHolder<PostSearchValue>(postView) {

    override fun bind(item: PostSearchValue) {
        postView.onBind(item, onClick)
    }
}
