/*
 * Gives only the day equal to today its own selection drawable and a text appearance whose color
 * follows the tile's state. AllDecorator covers every other day.
 */
package de.jalvarel.app.ui.eventscalendarfeed.decorators

import android.content.Context
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import de.jalvarel.app.R

internal class TodayDecorator(
    context: Context,
    private val today: CalendarDay
) : DayViewDecorator {
    private val selectedBackground =
        ContextCompat.getDrawable(context, R.drawable.bg_cal_tile_today_selector)!!

    /**
     * Null family, NORMAL style and size -1 leave the typeface and size untouched, so only the
     * text color from the state list takes effect; the null link colors change nothing.
     */
    private val span = TextAppearanceSpan(
        null,
        Typeface.NORMAL,
        -1,
        ContextCompat.getColorStateList(context, R.color.color_cal_tile_day_selector),
        null
    )

    override fun shouldDecorate(day: CalendarDay): Boolean = today == day

    override fun decorate(view: DayViewFacade) {
        // Applies only to today's tile, so this drawable stands in for the one AllDecorator sets
        // on all other days.
        view.setSelectionDrawable(selectedBackground)
        view.addSpan(span)
    }
}
