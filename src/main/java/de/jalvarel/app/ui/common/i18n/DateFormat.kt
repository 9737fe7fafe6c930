/*
 * Builds the app's date formatters and its relative-time and event-date strings for UI text. Each
 * pattern builder checks only the language. German gets a dot pattern, and every other language
 * gets a slash or space pattern under getLocaleForDates, which falls back to English. For relative
 * times, toElapsedTime measures the gap to a reference date through ElapsedTimeData and picks a
 * plural resource, which a Context-based or a Compose-based formatter then renders. Event dates
 * compare against the same reference date to show today, tomorrow, or a weekday date, with the
 * year shown only when it differs.
 */
package de.jalvarel.app.ui.common.i18n

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import de.jalvarel.app.R
import de.jalvarel.app.api.setup.JalvarelBaseUrl
import de.jalvarel.app.ui.common.isNumber

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reference point for relative and event formatting; while null, each call uses the current time
 * instead.
 */
private var prettyTimeReferenceDate: Date? = null

fun birthdayFormat(locale: Locale? = getLocale()): DateFormat {
    // Only the language code is compared, so any German-language locale takes the dot pattern with
    // that locale.
    return if (locale?.language == Locale.GERMANY.language) {
        SimpleDateFormat("dd.MM.yyyy", locale)
    } else {
        SimpleDateFormat("dd/MM/yyyy", getLocaleForDates(locale))
    }
}

fun dayMonthYearFormat(locale: Locale? = getLocale()): DateFormat {
    return if (locale?.language == Locale.GERMANY.language) {
        SimpleDateFormat("d.M.yy", locale)
    } else {
        SimpleDateFormat("d/M/yy", getLocaleForDates(locale))
    }
}

/**
 * Uses the default locale and time zone, and gives digits only apart from the single underscore.
 */
@SuppressLint("SimpleDateFormat")
fun timeStampForPicUpload(): String =
    SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

fun fullDateDayOfTheWeekFormat(locale: Locale? = getLocale()): SimpleDateFormat {
    return if (locale?.language == Locale.GERMANY.language) {
        SimpleDateFormat("EEE dd.MM.yyyy", locale)
    } else {
        // Non-German and null locales go through getLocaleForDates, so unsupported languages get
        // English weekday names.
        SimpleDateFormat("EEE dd/MM/yyyy", getLocaleForDates(locale))
    }
}

fun fullYearFormat(locale: Locale? = getLocale()): SimpleDateFormat {
    return if (locale?.language == Locale.GERMANY.language) {
        // Forces Locale.GERMANY instead of the passed locale, so month names are German for every
        // German-language locale.
        SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY)
    } else {
        SimpleDateFormat("dd MMMM yyyy", getLocaleForDates(locale))
    }
}

/**
 * Has no locale parameter, and LLLL gives the standalone month name, the form used without a day.
 */
fun monthYearStandaloneNameFormat(): SimpleDateFormat =
    SimpleDateFormat("LLLL, yyyy", getLocaleForDates())

fun monthDayFormat(locale: Locale? = getLocale()): SimpleDateFormat {
    return if (locale?.language == Locale.GERMANY.language) {
        SimpleDateFormat("dd. MMMM", locale)
    } else {
        SimpleDateFormat("dd MMMM", getLocaleForDates(locale))
    }
}

/**
 * Returns null when parsing fails and prints the stack trace. On success, leading zeros of day and
 * month drop and the year keeps two digits.
 */
fun convertCoreBlockDateFormat(coreBlockDateString: String): String? {
    var localDate: String? = null
    try {
        // SimpleDateFormat.parse(String) throws ParseException instead of returning null, and the
        // catch below handles that.
        localDate = dayMonthYearFormat().format(CoreBlockDateFormat.parse(coreBlockDateString)!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return localDate
}

/**
 * An empty year parses day.month only, giving the formatter's default year. Any parse failure
 * throws here, unlike toDate.
 */
fun convertToDate(day: String, month: String, year: String): Date =
    if (year.isEmpty()) MonthDayFormatDe.parse("$day.$month")!!
    else DateFormatDe.parse("$day.$month.$year")!!

/**
 * Reads the system-wide configuration instead of a Context, so the first device locale is
 * returned.
 */
fun getLocale(): Locale? = Resources.getSystem()?.configuration?.locales?.get(0)

// Falls back to English when the language is not one the app supports
fun getLocaleForDates(locale: Locale? = getLocale()): Locale {
    // A null locale is treated as English, and the language code is lowercased before the
    // supported-list lookup.
    val dateLocale = locale ?: Locale.ENGLISH
    return if (JalvarelBaseUrl.LANGUAGES.contains(dateLocale.language.lowercase())) dateLocale else Locale.ENGLISH
}

/**
 * Falls back to the just-now string when toElapsedTime gives null, which happens for gaps of three
 * seconds or less and for future dates.
 */
private fun getRelativeTimeAgo(context: Context, date: Date): String =
    toElapsedTime(date)?.let { (pluralResId, number, formatArg) ->
        context.resources.getQuantityString(pluralResId, number, formatArg)
    } ?: context.resources.getString(R.string.time_interval_just_now)

/**
 * Capitalized for the start of a sentence; formatPrettyDateInline lowercases the same text for
 * mid-sentence use.
 */
fun formatPrettyDate(context: Context, date: Date): String =
    getRelativeTimeAgo(context, date).replaceFirstChar { c ->
        c.uppercase()
    }

/**
 * An empty plural string also falls back to just now. The lowercase flag lowercases the whole
 * fallback but only the first character of a plural result.
 */
@Composable
fun formatPrettyDateComposable(date: Date, lowercase: Boolean = false): String = toElapsedTime(date)?.let { (pluralResId, number, formatArg) ->
    pluralStringResource(pluralResId, number, formatArg)
}?.takeIf { it.isNotEmpty() }?.replaceFirstChar { c ->
    if (lowercase) c.lowercase()
    else c.uppercase()
} ?: stringResource(R.string.time_interval_just_now).let {
    if (lowercase) it.lowercase() else it
}

fun formatPrettyDateInline(context: Context, date: Date): String =
    getRelativeTimeAgo(context, date).replaceFirstChar { c ->
        c.lowercase()
    }

fun eventDateDayFormat(date: Date, context: Context): String {
    val refDate = prettyTimeReferenceDate ?: Date()
    // Order matters: today and tomorrow win over any pattern, and the year is printed only when it
    // differs from the reference year.
    return when {
        isToday(refDate, date) -> context.getString(R.string.today).replaceFirstChar { c -> c.uppercase() }
        isTomorrow(refDate, date) -> context.getString(R.string.tomorrow).replaceFirstChar { c -> c.uppercase() }
        getLocale()?.language == Locale.GERMANY.language -> {
            SimpleDateFormat(
                if (isSameYear(refDate, date)) "EEE dd. MMM"
                else "EEE dd. MMM yyyy",
                Locale.GERMANY,
            ).format(date)
        }
        else -> {
            SimpleDateFormat(
                if (isSameYear(refDate, date)) "EEE, dd MMM"
                else "EEE, dd MMM yyyy",
                getLocaleForDates(),
            ).format(date)
        }
    }
}

fun eventDateTimeFormat(context: Context, date: Date, time: Date?): String =
    time?.let {
        // The day text and the HH:mm time are joined through the placeholder string.
        context.getString(
            R.string.date_time_placeholder,
            eventDateDayFormat(date, context),
            HourFormat.format(it),
        )
    } ?: eventDateDayFormat(date, context)

private fun isSameYear(now: Date, refDate: Date): Boolean =
    Calendar.getInstance().apply { time = now }.get(Calendar.YEAR) ==
        Calendar.getInstance().apply { time = refDate }.get(Calendar.YEAR)

/**
 * The same year and the same day of year together mean the same calendar day, in the default time
 * zone.
 */
private fun isToday(now: Date, refDate: Date): Boolean = isSameYear(now, refDate) && (
    Calendar.getInstance().apply { time = now }.get(Calendar.DAY_OF_YEAR) ==
        Calendar.getInstance().apply { time = refDate }.get(Calendar.DAY_OF_YEAR)
    )

private fun isTomorrow(now: Date, refDate: Date): Boolean {
    // Adding a day through Calendar rolls over year ends, so the first day of the next year still
    // counts as tomorrow.
    val tomorrow = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, 1) }
    val ref = Calendar.getInstance().apply { time = refDate }
    return tomorrow.get(Calendar.YEAR) == ref.get(Calendar.YEAR) &&
        tomorrow.get(Calendar.DAY_OF_YEAR) == ref.get(Calendar.DAY_OF_YEAR)
}

/**
 * Parameters run year, month, day, the reverse of convertToDate. Non-numeric parts or a parse
 * failure give null instead of throwing.
 */
fun toDate(year: String, month: String, day: String): Date? =
    if (year.isNumber && month.isNumber && day.isNumber) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over: day 32 of
            // month 1 becomes the first of February.
            DateFormatDe.parse("$day.$month.$year")
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }

/**
 * Checks units from largest to smallest and returns the first positive one as plural id, quantity
 * and format argument. For example, 90 minutes gives zero months, weeks and days but one hour, so
 * the hours plural with 1 is chosen.
 */
private fun toElapsedTime(date: Date): Triple<Int, Int, Long>? {
    val refDate = prettyTimeReferenceDate ?: Date()
    val elapsed = ElapsedTimeData(refDate, date)
    return when {
        elapsed.years > 0 -> Triple(R.plurals.time_interval_years_ago, elapsed.years.toInt(), elapsed.years)
        elapsed.months > 0 -> Triple(R.plurals.time_interval_months_ago, elapsed.months.toInt(), elapsed.months)
        elapsed.weeks > 0 -> Triple(R.plurals.time_interval_weeks_ago, elapsed.weeks.toInt(), elapsed.weeks)
        elapsed.days > 0 -> Triple(R.plurals.time_interval_days_ago, elapsed.days.toInt(), elapsed.days)
        elapsed.hours > 0 -> Triple(R.plurals.time_interval_hours_ago, elapsed.hours.toInt(), elapsed.hours)
        elapsed.minutes > 0 -> Triple(R.plurals.time_interval_minutes_ago, elapsed.minutes.toInt(), elapsed.minutes)
        // Seconds must exceed 3, so gaps up to three seconds read as just now.
        elapsed.seconds > 3 -> Triple(R.plurals.time_interval_seconds_ago, elapsed.seconds.toInt(), elapsed.seconds)
        else -> null
    }
}
