/*
 * Turns an OpeningHoursValue into UI output: a schedule line, a status label and that label's
 * color resource. Each function branches on the status subtype (Open, OpenByAppointment or Closed)
 * and compares the status's day with currentDayOfWeek. getStatusText and getStatusTextColorRes
 * share one condition, so the label and its color agree. Day names come from getName, which the
 * schedule text uses for days beyond tomorrow.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import androidx.annotation.ColorRes
import de.jalvarel.app.R
import de.jalvarel.app.business.model.DaysOfTheWeek
import de.jalvarel.app.business.model.OpeningHoursValue
import de.jalvarel.app.business.repository.openingHours

/**
 * Returns null for other status subtypes and when a needed day or hour is missing.
 */
fun OpeningHoursValue.getScheduleText(context: Context): String? {
    return when (val status = status) {
        is OpeningHoursValue.Status.Open -> {
            when {
                status.alwaysOpen -> context.getString(R.string.always_open)
                // The closing day, the closing hour and the current day must all be set, or the
                // result is null.
                status.closingDay != null && status.closingHour != null && currentDayOfWeek != null -> {
                    val closingDay = status.closingDay!!
                    // Closing today gives the closes-at text and closing on
                    // currentDayOfWeek.next() gives the tomorrow text. Any other day is named
                    // through getName.
                    when (closingDay) {
                        currentDayOfWeek -> context.getString(R.string.schedule_placeholder_closes_at, status.closingHour)
                        currentDayOfWeek!!.next() -> context.getString(R.string.schedule_placeholder_closes_tomorrow_at, status.closingHour)
                        else -> context.getString(
                            R.string.schedule_placeholder_closess_at_generic,
                            closingDay.getName(context),
                            status.closingHour
                        )
                    }
                }
                else -> null
            }
        }
        is OpeningHoursValue.Status.OpenByAppointment -> {
            when {
                // With no working hours today, only the plain by-appointment text is shown and the
                // days are never compared.
                !hasWorkingHoursToday -> context.getString(R.string.by_appointment)
                // An opening hour later today is added to the by-appointment text; otherwise the
                // generic open-by-appointment text is used.
                status.openingDay != null && status.openingHour != null && status.openingDay == currentDayOfWeek -> {
                    context.getString(R.string.opens_at_and_by_appointment, status.openingHour)
                }
                else -> context.getString(R.string.open_by_appointment)
            }
        }
        is OpeningHoursValue.Status.Closed -> {
            when {
                // Without an opening day or a known current day, no sentence can be built.
                status.openingDay == null || currentDayOfWeek == null -> null
                // If the day is today but the hour is missing, this falls through past the
                // tomorrow check to the else branch, which yields the by-appointment text naming
                // today.
                status.openingDay == currentDayOfWeek && status.openingHour != null -> context.getString(R.string.schedule_placeholder_opens_today_at, status.openingHour)
                status.openingDay == currentDayOfWeek!!.next() -> {
                    if (status.openingHour != null) {
                        context.getString(R.string.schedule_placeholder_opens_tomorrow_at, status.openingHour)
                    } else {
                        context.getString(R.string.schedule_placeholder_opens_tomorrow_by_appointment)
                    }
                }
                else -> {
                    // A time is shown only when openingHours for that day reports working hours
                    // and an hour is known. Otherwise the text says the day opens by appointment.
                    if (openingHours(status.openingDay!!).hasWorkingHours && status.openingHour != null) {
                        context.getString(
                            R.string.schedule_placeholder_opens_at_generic,
                            status.openingDay!!.getName(context),
                            status.openingHour
                        )
                    } else {
                        context.getString(
                            R.string.schedule_placeholder_opens_by_appointment,
                            status.openingDay!!.getName(context)
                        )
                    }
                }
            }
        }
        else -> null
    }
}

fun OpeningHoursValue.getStatusText(context: Context): String {
    return when (val status = status) {
        is OpeningHoursValue.Status.Open -> context.getString(R.string.open_status)
        is OpeningHoursValue.Status.OpenByAppointment -> {
            when {
                // OpenByAppointment shows the open label unless it opens later today. Example: the
                // opening day is Monday, today is Monday and today has working hours, so the label
                // is closed; with a Tuesday opening day it is open.
                status.openingDay == null || status.openingDay != currentDayOfWeek || !hasWorkingHoursToday -> {
                    context.getString(R.string.open_status)
                }
                else -> context.getString(R.string.closed_caps)
            }
        }
        else -> context.getString(R.string.closed_caps)
    }
}

@ColorRes
fun OpeningHoursValue.getStatusTextColorRes(): Int {
    return when (val status = status) {
        is OpeningHoursValue.Status.Open -> R.color.green3
        is OpeningHoursValue.Status.OpenByAppointment -> {
            when {
                // Uses the same condition as getStatusText so that green goes with the open label
                // and red with the closed one.
                status.openingDay == null || status.openingDay != currentDayOfWeek || !hasWorkingHoursToday -> R.color.green3
                else -> R.color.red
            }
        }
        else -> R.color.red
    }
}

fun DaysOfTheWeek.getName(context: Context): String {
    // Maps each of the seven days to its string resource; any other value throws
    // IllegalArgumentException.
    val resId = when (this) {
        DaysOfTheWeek.SUNDAY -> R.string.sunday
        DaysOfTheWeek.MONDAY -> R.string.monday
        DaysOfTheWeek.TUESDAY -> R.string.tuesday
        DaysOfTheWeek.WEDNESDAY -> R.string.wednesday
        DaysOfTheWeek.THURSDAY -> R.string.thursday
        DaysOfTheWeek.FRIDAY -> R.string.friday
        DaysOfTheWeek.SATURDAY -> R.string.saturday
        else -> throw IllegalArgumentException("invalid input for Day of the Week")
    }

    return context.getString(resId)
}
