/*
 * Shared two-digit day-of-month formatter whose locale is fixed when first used.
 */
package de.jalvarel.app.ui.common.i18n

import java.text.SimpleDateFormat

object DayDateFormat : SimpleDateFormat("dd", getLocaleForDates())
