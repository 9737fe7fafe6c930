/*
 * Marks event days from the given set that are today or later with a dot; the dot takes its color
 * from a selector list matched against the tile's state, with a fixed green as the fallback.
 */
package de.jalvarel.app.ui.eventscalendarfeed.decorators

import android.content.Context

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import de.jalvarel.app.R
import de.jalvarel.app.business.eventsfeed.toEventDayData
import de.jalvarel.app.ui.eventscalendarfeed.toCalendarDay

import java.util.Date

internal class EventDotDecorator(
    context: Context,
    private val dates: Set<CalendarDay>,
) : DayViewDecorator {
    private val span = StatefulDotSpan(
        context.getColor(R.color.green3),
        ContextCompat.getColorStateList(context, R.color.color_cal_dot_selector)!!
    )

    /**
     * Today is worked out again on each call, and isBefore is strict, so today itself still gets
     * this dot rather than the past one.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        dates.contains(day) && !day.isBefore(Date().toEventDayData().toCalendarDay())

    override fun decorate(view: DayViewFacade) {
        view.addSpan(span)
    }

}
