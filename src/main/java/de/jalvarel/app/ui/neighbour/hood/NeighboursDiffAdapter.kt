/*
 * Feeds NeighbourValue lists to a RecyclerView through an AsyncListDiffer. Each row is a
 * NeighbourListItemView that shares the same Picasso instance, click callbacks and action options.
 * Items are matched by id, and their contents are compared by equality. updateNeighbour edits one
 * item's mute flag by building a modified copy of the current list and passing it to refreshItems.
 */
package de.jalvarel.app.ui.neighbour.hood

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class NeighboursDiffAdapter(
    private val picasso: Picasso,
    private val onItemClick: (NeighbourValue) -> Unit,
    private val actionClick: (NeighbourValue) -> Unit = {},
    private val showAction: (NeighbourValue) -> Boolean = { true },
    @StringRes private val actionTextRes: Int? = null,
    @DrawableRes private val actionDrawable: Int? = null
) : BaseDiffAdapter<NeighbourValue, NeighbourDiffViewHolder>(NeighbourItemDiffCallBack()) {

    companion object

    // Two items with the same id are treated as one row. If any other field differs, the row is
    // rebound instead of removed and re-inserted.
    class NeighbourItemDiffCallBack : DiffUtil.ItemCallback<NeighbourValue>() {
        override fun areItemsTheSame(oldItem: NeighbourValue, newItem: NeighbourValue): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NeighbourValue, newItem: NeighbourValue): Boolean {
            return oldItem == newItem
        }
    }

    // The differ is built with this adapter, so the changes it calculates are sent to this
    // adapter's RecyclerView.
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<NeighbourValue>): AsyncListDiffer<NeighbourValue> {
        return AsyncListDiffer(this, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeighbourDiffViewHolder {
        val view = NeighbourListItemView(context = parent.context)
        view.setPicasso(picasso)
        return NeighbourDiffViewHolder(view, onItemClick, actionClick, showAction, actionTextRes, actionDrawable)
    }

    // The differ's current list is not edited in place. For example, with ids a, b, c, calling
    // updateNeighbour("b", true) replaces b with a copy that has isMuted true. The callback then
    // sees the same id with different contents, so only that row is rebound. If no id matches, the
    // copied list is passed unchanged. Only the first match is replaced.
    fun updateNeighbour(id: String, isMuted: Boolean) {
        val list = differ.currentList.toMutableList()
        list.withIndex()
            .firstOrNull { (_, item) ->
                item.id == id
            }
            ?.let { (index, item) ->
                list[index] = item.copy(isMuted = isMuted)
            }
        refreshItems(list)
    }
}
