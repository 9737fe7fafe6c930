/*
 * Lists post bookmarks through an AsyncListDiffer keyed by bookmark id and binds each one to a
 * holder that gets the image loader and the click and delete callbacks. Edit mode is a single flag
 * shared by all rows. Every bind pushes it into the holder, and changing it rebinds the whole
 * list.
 */
package de.jalvarel.app.ui.bookmarks

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.bookmarks.PostBookmark
import de.jalvarel.app.databinding.ItemPostBookmarkBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class BookmarksDiffAdapter(
    private val picasso: Picasso,
    private val clickListener: (String) -> Unit,
    private val deleteListener: (String) -> Unit
) : BaseDiffAdapter<PostBookmark, PostBookmarkViewHolder>(BookmarkItemCallback()) {

    /**
     * Reads the differ's current list, so a newly submitted list is not counted until its diff has
     * finished.
     */
    val count: Int get() = differ.currentList.size
    private var isInEditMode = false

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PostBookmark>) =
        AsyncListDiffer(this, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostBookmarkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPostBookmarkBinding.inflate(inflater, parent, false)

        return PostBookmarkViewHolder(picasso, clickListener, deleteListener, binding)
    }

    override fun onBindViewHolder(holder: PostBookmarkViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Set on every bind, so a recycled holder takes the current flag instead of keeping the
        // one from its previous row.
        holder.setEditMode(isInEditMode)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        // Only a real change triggers the full rebind, because the flag affects every row and item
        // diffs cannot express it.
        if (isInEditMode != editMode) {
            isInEditMode = editMode

            notifyDataSetChanged()
        }
    }

    class BookmarkItemCallback : DiffUtil.ItemCallback<PostBookmark>() {
        /**
         * Rows match by id, and equals on the whole bookmark decides whether a matched row has to
         * be rebound.
         */
        override fun areItemsTheSame(oldItem: PostBookmark, newItem: PostBookmark) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PostBookmark, newItem: PostBookmark) = oldItem == newItem
    }
}
