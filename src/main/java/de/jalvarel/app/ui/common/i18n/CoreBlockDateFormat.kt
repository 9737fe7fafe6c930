/*
 * Shared year-month-day formatter that convertCoreBlockDateFormat parses input strings with.
 */
package de.jalvarel.app.ui.common.i18n

import android.annotation.SuppressLint

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
internal object CoreBlockDateFormat : SimpleDateFormat("yyyy-MM-dd")
