/*
 * Shows a place's opening hours as a header, holding the current status and a short schedule,
 * above a collapsible table of seven OpeningHoursDayView rows. bind fills the header through the
 * OpeningHoursValue helpers and passes each weekday's value to its row. The row for
 * currentDayOfWeek is marked as today.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jalvarel.app.business.model.DaysOfTheWeek
import de.jalvarel.app.business.model.OpeningHoursValue
import de.jalvarel.app.databinding.ViewOpeningHoursBinding
import de.jalvarel.app.ui.common.getScheduleText
import de.jalvarel.app.ui.common.getStatusText
import de.jalvarel.app.ui.common.getStatusTextColorRes
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visibleOrGone

class OpeningHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOpeningHoursBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: OpeningHoursValue) {
        // Each bind replaces the click listener. A click shows the table when it is hidden and
        // hides it when it is shown, turning the arrow to 180 degrees while the table is open.
        binding.header.setOnClickListener {
            val show = !binding.timeTable.isVisible()
            binding.timeTable.visibleOrGone(show)
            binding.arrow.rotation = if (show) 180f else 0f
        }
        binding.status.text = item.getStatusText(context)
        binding.status.setTextColor(context.getColor(item.getStatusTextColorRes()))
        binding.brief.text = item.getScheduleText(context)
        // Only the row whose day equals currentDayOfWeek gets isToday true, which makes its label
        // black.
        binding.monday.bind(item.currentDayOfWeek == DaysOfTheWeek.MONDAY, item.monday)
        binding.tuesday.bind(item.currentDayOfWeek == DaysOfTheWeek.TUESDAY, item.tuesday)
        binding.wednesday.bind(item.currentDayOfWeek == DaysOfTheWeek.WEDNESDAY, item.wednesday)
        binding.thursday.bind(item.currentDayOfWeek == DaysOfTheWeek.THURSDAY, item.thursday)
        binding.friday.bind(item.currentDayOfWeek == DaysOfTheWeek.FRIDAY, item.friday)
        binding.saturday.bind(item.currentDayOfWeek == DaysOfTheWeek.SATURDAY, item.saturday)
        binding.sunday.bind(item.currentDayOfWeek == DaysOfTheWeek.SUNDAY, item.sunday)
    }
}
