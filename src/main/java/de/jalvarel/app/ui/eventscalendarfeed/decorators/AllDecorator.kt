/*
 * Gives every calendar day except the given today the shared tile selector as its selection
 * background, so today can be styled by TodayDecorator.
 */
package de.jalvarel.app.ui.eventscalendarfeed.decorators

import android.content.Context

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import de.jalvarel.app.R

/**
 * Decorates all the days except `today`.
 */
internal class AllDecorator(
    context: Context,
    private val today: CalendarDay
) : DayViewDecorator {
    /**
     * Loaded once and shared by every decorated day; the !! throws at construction if the drawable
     * cannot be resolved.
     */
    private val selectedBackground =
        ContextCompat.getDrawable(context, R.drawable.bg_cal_tile_selector)!!

    override fun shouldDecorate(day: CalendarDay): Boolean = today != day

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(selectedBackground)
    }
}
