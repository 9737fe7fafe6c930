/*
 * Provides the list row for the guest book header. The companion inflate function builds the row
 * and wires its button. Because bind is empty, the view stays as inflate left it for every item.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.jalvarel.app.databinding.ViewPoiGuestbookHeaderBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.visibleOrGone

class GuestBookHeaderViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<PoiAdapterItem.BusinessGuestBookHeader>(itemView) {
    override fun bind(item: PoiAdapterItem.BusinessGuestBookHeader) {}

    companion object {
        /**
         * The layout is inflated without attaching it to parent, so the list can add the row
         * itself, and each button tap is forwarded to onClick.
         */
        fun inflate(parent: ViewGroup, onClick: () -> Unit): GuestBookHeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewPoiGuestbookHeaderBinding.inflate(inflater, parent, false)
            with(binding) {
                // Title and line are hidden once, at creation, and bind never changes them, so
                // they stay hidden for the holder's lifetime.
                title.visibleOrGone(false)
                line.visibleOrGone(false)
                button.setOnClickListener {
                    onClick.invoke()
                }
                return GuestBookHeaderViewHolder(root)
            }
        }
    }
}
