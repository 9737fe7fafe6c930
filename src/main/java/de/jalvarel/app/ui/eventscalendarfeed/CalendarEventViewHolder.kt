/*
 * Binds one calendar event item into a list row. Subject and location go into text views, and the
 * start date and time go into a third view only when a start date exists. The avatar image is
 * loaded through the shared Picasso instance, and a tap on the row passes the item to the click
 * listener.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import com.squareup.picasso.Picasso
import de.jalvarel.app.business.calendarEvents.EventCalendarListItem
import de.jalvarel.app.databinding.CalendarEventItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.avatar.AvatarLayout
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.i18n.eventDateTimeFormat
import de.jalvarel.app.ui.common.visible
import android.widget.TextView

class CalendarEventViewHolder(
    private val picasso: Picasso,
    private val clickListener: (EventCalendarListItem) -> Unit,
    binding: CalendarEventItemBinding
) : BaseDiffAdapter.ViewHolder<EventCalendarListItem>(binding.root) {

    private val name: TextView = binding.eventName
    private val address: TextView = binding.eventAddress
    private val time: TextView = binding.eventTime
    private val image: AvatarLayout = binding.image

    override fun bind(item: EventCalendarListItem) {
        with(item) {
            name.text = subject
            address.text = location
            // A null startDate falls through to gone(), and a non-null one calls visible(). Both
            // branches are needed because a recycled row may still carry the other state from its
            // previous item.
            startDate?.let {
                time.text = eventDateTimeFormat(time.context, it, startTime)
                time.visible()
            } ?: time.gone()

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener { clickListener(item) }

            // The label selects the holder's AvatarLayout field explicitly, since the call sits
            // inside the with(item) scope.
            this@CalendarEventViewHolder.image.bind(item.toAvatarValue(), picasso)
        }
    }
}
