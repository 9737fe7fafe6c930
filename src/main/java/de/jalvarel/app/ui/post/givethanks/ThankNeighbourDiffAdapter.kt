/*
 * Feeds NeighbourToThank entries into RecyclerView rows. onCreateViewHolder inflates the item
 * layout and gives each holder the shared Picasso instance and click callback. The base adapter
 * diffs each new list through the AsyncListDiffer built here, using the callback class below.
 */
package de.jalvarel.app.ui.post.givethanks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.databinding.ChooseNeighbourToThankItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class ThankNeighbourDiffAdapter(
    private val picasso: Picasso,
    private val actionClick: (item: NeighbourToThank) -> Unit
) : BaseDiffAdapter<NeighbourToThank, ThankNeighbourDiffViewHolder>(ThankNeighbourItemDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThankNeighbourDiffViewHolder {
        val itemBinding = ChooseNeighbourToThankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThankNeighbourDiffViewHolder(
            itemBinding,
            picasso,
            actionClick
        )
    }

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<NeighbourToThank>): AsyncListDiffer<NeighbourToThank> {
        return AsyncListDiffer(this, callback)
    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ThankNeighbourItemDiffCallBack : DiffUtil.ItemCallback<NeighbourToThank>() {
        override fun areItemsTheSame(oldItem: NeighbourToThank, newItem: NeighbourToThank): Boolean {
            // Rows match by author id, so the same neighbour in an old and a new list counts as
            // one row, and data-class equality then decides whether that row is rebound.
            return oldItem.author.id == newItem.author.id
        }

        override fun areContentsTheSame(oldItem: NeighbourToThank, newItem: NeighbourToThank): Boolean {
            return oldItem == newItem
        }

    }

}
