/*
 * Concrete adapter for NeighbourValue rows. onCreateViewHolder inflates the shared row layout and
 * gives each holder the same Picasso instance and click listener. The row is inflated with
 * attachToRoot set to false, because the RecyclerView attaches it itself.
 */
package de.jalvarel.app.ui.neighbour

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.ui.common.list.ViewHolderActionListener

class NeighbourMessageListAdapter(
    private val picasso: Picasso,
    private val listener: ViewHolderActionListener<NeighbourValue>
) : BaseNeighbourListAdapter<NeighbourValue, NeighbourMessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeighbourMessageViewHolder {
        val binding = ViewNeighbourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NeighbourMessageViewHolder(picasso, listener, binding)
    }

    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
}
