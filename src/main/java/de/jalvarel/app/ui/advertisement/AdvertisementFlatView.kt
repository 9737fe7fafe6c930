/*
 * Stacks an AdvertisementView vertically at full width, between two separator lines when addLine
 * is true, with a margin of 12 above and below.
 */
package de.jalvarel.app.ui.advertisement

import android.content.Context
import android.widget.LinearLayout
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.common.children
import de.jalvarel.app.ui.common.setMargin

/**
 * Advertisement view with optional separator lines above and below
 */
class AdvertisementFlatView constructor(context: Context, addLine: Boolean = true) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(-1, -2)
        if (addLine) addView(lineView(context))
        addView(AdvertisementView(context))
        if (addLine) addView(lineView(context))
        setMargin(0, 12, 0, 12)
    }

    fun bind(adValue: AdValue) {
        // Finds the ad view by type instead of by index, because it is child 1 when addLine is
        // true and child 0 otherwise.
        children().firstOrNull { it is AdvertisementView }?.let {
            (it as AdvertisementView).bind(adValue)
        }
    }
}
