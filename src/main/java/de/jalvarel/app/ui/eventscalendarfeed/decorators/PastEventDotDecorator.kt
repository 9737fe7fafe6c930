/*
 * Marks event days from the given set that lie strictly before today with a dot in one fixed
 * color, splitting the set with EventDotDecorator.
 */
package de.jalvarel.app.ui.eventscalendarfeed.decorators

import android.content.Context

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import de.jalvarel.app.R
import de.jalvarel.app.business.eventsfeed.toEventDayData
import de.jalvarel.app.ui.eventscalendarfeed.toCalendarDay

import java.util.Date

internal class PastEventDotDecorator(
    context: Context,
    private val dates: Set<CalendarDay>,
) : DayViewDecorator {
    /**
     * With no state list, StatefulDotSpan takes the fixed color regardless of the tile's state.
     */
    private val span = StatefulDotSpan(context.getColor(R.color.black5), null)

    override fun shouldDecorate(day: CalendarDay): Boolean =
        dates.contains(day) && day.isBefore(Date().toEventDayData().toCalendarDay())

    override fun decorate(view: DayViewFacade) {
        view.addSpan(span)
    }

}
