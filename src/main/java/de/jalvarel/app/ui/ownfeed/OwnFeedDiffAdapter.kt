/*
 * Diff-based RecyclerView adapter for PostValue rows. Each row is a BasicPostListItemView with the
 * shared Picasso, and the click callback is passed to its OwnFeedViewHolder. AsyncListDiffer with
 * OwnFeedItemCallback computes list changes off the main thread.
 */
package de.jalvarel.app.ui.ownfeed

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.post.BasicPostListItemView

class OwnFeedDiffAdapter(
    private val picasso: Picasso,
    private val itemClickListener: (id: String) -> Unit
) : BaseDiffAdapter<PostValue, OwnFeedViewHolder>(OwnFeedItemCallback()) {

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PostValue>) =
        AsyncListDiffer(this, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnFeedViewHolder {
        return OwnFeedViewHolder(
            BasicPostListItemView(parent.context).apply {
                setPicasso(picasso)
            },
            itemClickListener
        )
    }

    val lastItemTimeStamp: Long
        get() {
            // Returns 0 for an empty list, and the controller's retry treats 0 as having no items,
            // so it calls loadNew instead of loadNext.
            return differ.currentList.lastOrNull()?.updatedTimestamp ?: 0L
        }
}
