/*
 * Shared day.month.year parser that convertToDate and toDate use.
 */
package de.jalvarel.app.ui.common.i18n

import android.annotation.SuppressLint

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal object DateFormatDe : SimpleDateFormat("dd.MM.yyyy")
