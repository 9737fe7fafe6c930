/*
 * Wraps the view_poi_guestbook_empty layout for the GuestBookEmpty row, inflated without attaching
 * to parent. bind is empty because GuestBookEmpty carries no data to show.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.jalvarel.app.R
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem.GuestBookEmpty

class PoiGuestBookEmptyViewHolder(itemView: View) : BaseDiffAdapter.ViewHolder<GuestBookEmpty>(itemView) {
    companion object {
        fun inflate(parent: ViewGroup) = PoiGuestBookEmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_poi_guestbook_empty, parent, false)
        )
    }

    override fun bind(item: GuestBookEmpty) {}
}
