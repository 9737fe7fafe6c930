/*
 * Shows a deleted-content row in the post detail list; bind ignores the item, so the view never
 * changes.
 */
package de.jalvarel.app.ui.post.details

import android.view.View

class PostDetailDeletedContentViewHolder(private val view: View) : PostDetailItemViewHolder(view) {

    override fun bind(item: PostDetailItem) {
        // nothing to do
    }
}
