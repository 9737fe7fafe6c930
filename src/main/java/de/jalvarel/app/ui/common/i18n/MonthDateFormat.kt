/*
 * Shared abbreviated month-name formatter whose locale is fixed when first used.
 */
package de.jalvarel.app.ui.common.i18n

import java.text.SimpleDateFormat

object MonthDateFormat : SimpleDateFormat("MMM", getLocaleForDates())
