/*
 * Renders the tappable "load more local" row of the guest book list. The companion inflate creates
 * the layout, gives its card a ripple and wires the card's click to the supplied callback before
 * wrapping the root view in the holder.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.jalvarel.app.databinding.ViewPoiLoadMoreLocalBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.setRippleEffect

class PoiGuestBookLoadMoreLocalViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<PoiAdapterItem.LoadMoreLocal>(itemView) {

    override fun bind(item: PoiAdapterItem.LoadMoreLocal) {
    }

    companion object {
        fun inflate(parent: ViewGroup, onClick: () -> Unit): PoiGuestBookLoadMoreLocalViewHolder {
            val viewBinding = ViewPoiLoadMoreLocalBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            viewBinding.card.setRippleEffect()
            // The listener is attached once at inflation, not in bind, so every bind of this
            // holder reuses the same callback, and the callback receives no item data.
            viewBinding.card.setOnClickListener { onClick() }

            // The binding is not kept, so the holder holds only the root view.
            return PoiGuestBookLoadMoreLocalViewHolder(viewBinding.root)
        }
    }
}
