/*
 * RecyclerView adapter for post search results. BaseDiffAdapter works out list changes through the
 * AsyncListDiffer made here. Each new row gets the shared Picasso, and the holder passes the click
 * callback on to the row.
 */
package de.jalvarel.app.ui.search.post

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.squareup.picasso.Picasso

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class SearchPostsDiffAdapter(
    private val picasso: Picasso,
    private val onItemClick: (String) -> Unit
) : BaseDiffAdapter<PostSearchValue, SearchPostsDiffViewHolder>(SearchPostsItemDiffCallBack()) {

    /**
     * The differ posts its updates to this adapter using the callback given by the base class.
     */
    override fun createAsyncDiffer(
        callback: DiffUtil.ItemCallback<PostSearchValue>
    ): AsyncListDiffer<PostSearchValue> =
        AsyncListDiffer(this, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPostsDiffViewHolder {
        val postView = SearchPostListItemView(parent.context).apply {
            // Picasso has to be set here, before any bind, or SearchPostListItemView.onBind
            // throws.
            setPicasso(picasso)
        }
        return SearchPostsDiffViewHolder(postView, onItemClick)
    }
}
