/*
 * Shared 24-hour time formatter that eventDateTimeFormat uses; its locale is fixed when first
 * used.
 */
package de.jalvarel.app.ui.common.i18n

import java.text.SimpleDateFormat

object HourFormat : SimpleDateFormat("HH:mm", getLocaleForDates())
