/*
 * Binds a PostItem by casting the view to BasePostLayout and displaying its post with the
 * construction-time origin.
 */
package de.jalvarel.app.ui.post.details

import android.view.View
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.PostOrigin

internal class PostDetailPostViewHolder(
    val view: View,
    private val postOrigin: PostOrigin
) : PostDetailItemViewHolder(view) {
    override fun bind(item: PostDetailItem) {
        (view as BasePostLayout).display((item as PostDetailItem.PostItem).postValue, postOrigin)
    }
}
