/*
 * Supplies view holders for the hidden-post list, and each holder gets the shared Picasso instance
 * and the click listener that MutedEntityView passes in.
 */
package de.jalvarel.app.ui.mutedEntities

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ViewMutedPostItemBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.list.ViewHolderActionListener

class MutedPostListAdapter(
    private val picasso: Picasso,
    private val clickListener: ViewHolderActionListener<PostValue>
) : BaseListAdapter<MutedPostViewHolder, PostValue>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MutedPostViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ViewMutedPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MutedPostViewHolder(picasso, clickListener, binding)
    }
}
