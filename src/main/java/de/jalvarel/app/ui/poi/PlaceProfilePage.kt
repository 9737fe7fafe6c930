/*
 * Lists the tabs a place profile can show, each with a sort position and a localized title.
 * ControllerPagerAdapter sorts its pages by order and uses getTitle for tab labels.
 */
package de.jalvarel.app.ui.poi

import android.content.Context
import de.jalvarel.app.R

enum class PlaceProfilePage(val order: Int) {
    START_PAGE(0),
    FEED(1),
    MARKET_PLACE(2),
    RECOMMENDATIONS(3),
    INFO(4);

    fun getTitle(context: Context) = when (this) {
        START_PAGE -> context.getString(R.string.start_page)
        FEED -> context.getString(R.string.business_profile_feed_label)
        MARKET_PLACE -> context.getString(R.string.marketplace)
        RECOMMENDATIONS -> context.getString(R.string.recommendations)
        INFO -> context.getString(R.string.information)
    }
}
