/*
 * Builds a full-width separator one dp tall, filled with the outline variant colour, which is
 * placed above and below advertisement views.
 */
@file:JvmName("AdvertisementFlatViewKt")

package de.jalvarel.app.ui.advertisement

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.fromDpToPx

internal fun lineView(context: Context) = View(context).apply {
    layoutParams = FrameLayout.LayoutParams(-1, 1.fromDpToPx(context))
    setBackgroundColor(context.getColor(R.color.outline_outline_variant1))
}
