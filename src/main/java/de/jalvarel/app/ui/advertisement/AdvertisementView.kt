package de.jalvarel.app.ui.advertisement

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import de.jalvarel.app.App
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.adserver.AdnuntiusAdValue
import de.jalvarel.app.adserver.GoogleAdValue
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

/**
 * Shows one ad: a Google ad view taken from the app's ads cache by its id, or an Adnuntius
 * creative as html in its own size. Hidden while there is nothing to show.
 */
class AdvertisementView(context: Context) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(-1, -2)
        gone()
    }

    fun bind(adValue: AdValue) {
        removeAllViews()
        val adView = when (adValue) {
            is GoogleAdValue -> (context.applicationContext as App).appComponent.googleAdViewsCache()
                .getAdView(adValue.viewId)
                ?.also { (it.parent as? ViewGroup)?.removeView(it) }
            is AdnuntiusAdValue -> WebView(context).apply {
                layoutParams = LayoutParams(adValue.creativeWidth.fromDpToPx(context), adValue.creativeHeight.fromDpToPx(context))
                loadDataWithBaseURL(null, adValue.html, "text/html", "utf-8", null)
            }
        }
        if (adView == null) {
            gone()
        } else {
            addView(adView)
            visible()
        }
    }
}
