/*
 * Converts density-independent pixels to screen pixels using the context's display metrics. The
 * Int variant rounds the result to the nearest whole number, so 1.5 becomes 2.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Float.fromDpToPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

fun Int.fromDpToPx(context: Context): Int {
    return toFloat().fromDpToPx(context).roundToInt()
}
