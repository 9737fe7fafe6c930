/*
 * Creates event row view holders from inflated bindings and hands each one the shared Picasso
 * instance and click listener. List updates are diffed by an AsyncListDiffer that uses
 * CalendarEventItemCallback.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.calendarEvents.EventCalendarListItem
import de.jalvarel.app.databinding.CalendarEventItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter

class CalendarEventsDiffAdapter(
    private val picasso: Picasso,
    private val clickListener: (EventCalendarListItem) -> Unit
) : BaseDiffAdapter<EventCalendarListItem, CalendarEventViewHolder>(CalendarEventItemCallback()) {

    /**
     * The differ is given this adapter, so it reports computed insertions, removals and changes
     * straight to it.
     */
    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<EventCalendarListItem>): AsyncListDiffer<EventCalendarListItem> {
        return AsyncListDiffer(this, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarEventViewHolder(picasso, clickListener, binding)
    }

    class CalendarEventItemCallback : DiffUtil.ItemCallback<EventCalendarListItem>() {
        /**
         * Rows are matched by postId alone, so an edited event with the same postId is treated as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: EventCalendarListItem, newItem: EventCalendarListItem) = oldItem.postId == newItem.postId

        /**
         * Matched rows are rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: EventCalendarListItem, newItem: EventCalendarListItem) = oldItem == newItem
    }
}
