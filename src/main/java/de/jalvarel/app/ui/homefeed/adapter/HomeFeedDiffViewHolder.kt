/*
 * Default holder that shows a feed item's post in a BasePostLayout; subclasses can override bind
 * for other kinds of view.
 */
package de.jalvarel.app.ui.homefeed.adapter

import android.view.View
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.PostOrigin

open class HomeFeedDiffViewHolder(val view: View, private val postOrigin: PostOrigin) :
    BaseDiffAdapter.ViewHolder<HomeFeedItem>(view) {

    /**
     * Every layoutType falls to the else branch. Items without a post leave the view untouched,
     * and items with one need the view to be a BasePostLayout or the cast throws.
     */
    override fun bind(item: HomeFeedItem) {
        when (item.layoutType) {
            else -> {
                item.post?.let { (view as BasePostLayout).display(it, postOrigin) }
            }
        }
    }
}
