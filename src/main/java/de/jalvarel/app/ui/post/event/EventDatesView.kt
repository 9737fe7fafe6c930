/*
 * Shows an event's dates as two stacked text lines with an optional label above them. Compose
 * calls composeBind with an EventDatesData, which passes the details flag and the date case on to
 * bindData. That method writes the text for each case and sets the second line's visibility.
 * Details mode adds the label and, for multi-day events, adds the times and a separate stop line.
 */
package de.jalvarel.app.ui.post.event

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewEventDatesBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.HourFormat
import de.jalvarel.app.ui.common.i18n.eventDateDayFormat
import de.jalvarel.app.ui.common.i18n.eventDateTimeFormat
import de.jalvarel.app.ui.post.event.EventDates.MultiDay
import de.jalvarel.app.ui.post.event.EventDates.None
import de.jalvarel.app.ui.post.event.EventDates.SameDay
import de.jalvarel.app.ui.post.event.EventDates.Unspecified

class EventDatesView @JvmOverloads constructor(
    context: Context,
) : LinearLayoutCompat(context) {

    /**
     * Inflates the event dates layout with this view as its parent, so the label and both date
     * lines become its children.
     */
    private val binding = ViewEventDatesBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private val whenLabel: TextView = binding.whenLabel
    private val primaryDate: TextView = binding.primaryDate
    private val secondaryDate: TextView = binding.secondaryDate

    init {
        // Vertical so the secondary date sits below the primary one.
        orientation = VERTICAL
    }

    /**
     * Each branch sets secondaryDate's visibility explicitly because the same view is rebound with
     * new data and may still hold the state of an earlier case; primaryDate's text is always
     * replaced, or cleared for None.
     */
    private fun bindData(
        isDetails: Boolean,
        eventDates: EventDates,
    ) {
        whenLabel.visibleOrGone(isDetails)

        when (eventDates) {
            is MultiDay -> {
                with(eventDates) {
                    // Times are passed only in details mode; takeIf yields null otherwise, so
                    // compact rows show the days alone.
                    val startText = eventDateTimeFormat(
                        context = context,
                        date = startDate,
                        time = startTime.takeIf { isDetails },
                    )

                    val stopText = eventDateTimeFormat(
                        context = context,
                        date = stopDate,
                        time = stopTime.takeIf { isDetails },
                    )

                    // Details splits start and stop over two lines, with the stop wrapped in the
                    // until placeholder string; the compact form joins both with the
                    // dash-separated string on one line.
                    if (isDetails) {
                        primaryDate.text = startText
                        secondaryDate.visible()
                        secondaryDate.text = context.getString(
                            R.string.date_until_placeholder,
                            stopText,
                        )
                    } else {
                        secondaryDate.gone()
                        primaryDate.text = context.getString(
                            R.string.dash_separated,
                            startText,
                            stopText,
                        )
                    }
                }
            }

            is SameDay -> {
                eventDates.run {
                    when {
                        // Both times set and different: one line with the day followed by start
                        // dash stop, each time formatted by HourFormat.
                        startTime != null && stopTime != null && doesNotEndWhenStarts -> {
                            val stringTimeText = context.getString(
                                R.string.dash_separated,
                                HourFormat.format(startTime),
                                HourFormat.format(stopTime),
                            )
                            val stringDateText = context.getString(
                                R.string.space_separated,
                                eventDateDayFormat(
                                    date = date,
                                    context = context,
                                ),
                                stringTimeText,
                            )

                            primaryDate.text = stringDateText
                            secondaryDate.gone()
                        }

                        // Reached with a start time and no stop time, or a stop time equal to it.
                        // It shows the date and the start time.
                        startTime != null -> {
                            primaryDate.text = eventDateTimeFormat(
                                context = context,
                                date = date,
                                time = startTime,
                            )
                            secondaryDate.gone()
                        }

                        else -> {
                            // No start time, so only the day is shown even if a stop time exists.
                            primaryDate.text = eventDateDayFormat(
                                date = date,
                                context = context,
                            )
                            secondaryDate.gone()
                        }
                    }
                }
            }

            is Unspecified -> {
                // Ignores the details flag; a null start time is passed straight to the formatter.
                primaryDate.text = eventDateTimeFormat(
                    context = context,
                    date = eventDates.date,
                    time = eventDates.startTime,
                )
                secondaryDate.gone()
            }

            is None -> {
                // Clears any text left from an earlier binding.
                primaryDate.text = null
                secondaryDate.gone()
            }
        }
    }

    fun composeBind(
        data: EventDatesData,
    ) = bindData(
        isDetails = data.isDetails,
        eventDates = data.eventDates,
    )
}
