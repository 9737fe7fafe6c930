/*
 * Shows a point of interest's guest book as a single RecyclerView list of mixed rows: a profile
 * gallery, header, empty state, entries, a load-more row and a footer. Each item's type value
 * picks the view holder in onCreateViewHolder, and the click callbacks given to the adapter are
 * passed on to the holders that need them. List updates go through an AsyncListDiffer driven by
 * DiffCallback.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import com.squareup.picasso.Picasso

import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class PoiGuestbookAdapter(
    private val clickLoadMoreLocal: () -> Unit,
    private val clickContentCreator: () -> Unit,
    private val clickThanks: (PoiAdapterItem.GuestBookEntry) -> Unit,
    private val onClickMenu: (PoiAdapterItem.GuestBookEntry) -> Unit,
    private val onClickCreate: (Int) -> Unit,
    private val onClickClaim: () -> Unit,
    private val picasso: Picasso
) : BaseDiffAdapter<PoiAdapterItem, BaseDiffAdapter.ViewHolder<in PoiAdapterItem>>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<PoiAdapterItem> {
        // Each holder is typed to one item subtype, so it is cast to the common holder type the
        // adapter declares.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            2 -> ProfileGalleryViewHolder.inflate(parent, picasso)
            3 -> GuestBookHeaderViewHolder.inflate(parent, clickContentCreator)
            4 -> PoiGuestBookEmptyViewHolder.inflate(parent)
            5 -> PoiGuestBookFooterViewHolder.inflate(parent, onClickCreate, onClickClaim)
            6 -> PoiGuestBookEntryViewHolder.inflate(parent, picasso, clickThanks, onClickMenu)
            7 -> PoiGuestBookLoadMoreLocalViewHolder.inflate(parent, clickLoadMoreLocal)
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        } as ViewHolder<PoiAdapterItem>
    }

    /**
     * Reads the row type from the item currently shown by the differ, so type numbers from items
     * must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = differ.currentList[position].type

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<PoiAdapterItem>): AsyncListDiffer<PoiAdapterItem> {
        return AsyncListDiffer(this, callback)
    }

    class DiffCallback : DiffUtil.ItemCallback<PoiAdapterItem>() {
        /**
         * Decides whether two items are the same row: rows that appear at most once match by kind,
         * and entries match by id.
         */
        override fun areItemsTheSame(oldItem: PoiAdapterItem, newItem: PoiAdapterItem): Boolean {
            return when {
                oldItem is PoiAdapterItem.ProfileImages && newItem is PoiAdapterItem.ProfileImages -> true
                // These rows are single objects, so they are compared by identity.
                oldItem === PoiAdapterItem.BusinessGuestBookHeader && newItem === PoiAdapterItem.BusinessGuestBookHeader -> true
                oldItem === PoiAdapterItem.GuestBookEmpty && newItem === PoiAdapterItem.GuestBookEmpty -> true
                oldItem === PoiAdapterItem.LoadMoreLocal && newItem === PoiAdapterItem.LoadMoreLocal -> true
                // Entries with the same id count as one row even when their text changed, letting
                // areContentsTheSame decide on a rebind.
                oldItem is PoiAdapterItem.GuestBookEntry && newItem is PoiAdapterItem.GuestBookEntry -> oldItem.id == newItem.id
                oldItem is PoiAdapterItem.GuestBookFooter && newItem is PoiAdapterItem.GuestBookFooter -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: PoiAdapterItem, newItem: PoiAdapterItem): Boolean {
            // Uses the items' equals, so any field covered by it that changes triggers a rebind of
            // that row.
            return oldItem == newItem
        }
    }
}
