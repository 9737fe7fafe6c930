/*
 * Shared day.month parser that convertToDate uses when the year is empty.
 */
package de.jalvarel.app.ui.common.i18n

import android.annotation.SuppressLint

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal object MonthDayFormatDe : SimpleDateFormat("dd.MM")
