/*
 * Shows a post in the layout the adapter built for its type, passing postOrigin to display.
 */
package de.jalvarel.app.ui.base.feed

import android.view.View
import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.PostOrigin

class PostValueViewHolder(
    itemView: View,
    private val postOrigin: PostOrigin
) : PostItemViewHolder(itemView) {
    /**
     * Both casts throw unless a PostValue reached a post layout.
     */
    override fun bind(item: PostItem) {
        (itemView as BasePostLayout).display(item as PostValue, postOrigin)
    }
}
