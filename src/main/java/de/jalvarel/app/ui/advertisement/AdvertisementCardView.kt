/*
 * Wraps a single AdvertisementView in a card with 1dp elevation and a 4dp corner radius, at full
 * width and wrap-content height (-1 and -2). bind forwards the ad value to that child.
 */
package de.jalvarel.app.ui.advertisement

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setMargin

/**
 * Advertisement view wrapped in a card
 */
class AdvertisementCardView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attrs, defStyle) {
    init {
        elevation = 1f.fromDpToPx(context)
        radius = 4f.fromDpToPx(context)
        layoutParams = LinearLayout.LayoutParams(-1, -2)
        setMargin(8, 8, 8, 8)
        addView(AdvertisementView(context))
    }

    /**
     * Relies on the AdvertisementView added in init being child 0; adding another child before it
     * would break the cast.
     */
    fun bind(adValue: AdValue) {
        (getChildAt(0) as AdvertisementView).bind(adValue)
    }
}
