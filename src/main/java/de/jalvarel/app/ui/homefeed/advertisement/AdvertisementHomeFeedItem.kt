/*
 * Wraps an AdValue as a HomeFeedItem, passing null and the fixed value 1012 to its constructor.
 */
package de.jalvarel.app.ui.homefeed.advertisement

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

class AdvertisementHomeFeedItem(
    val adValue: AdValue
) : HomeFeedItem(null, 1012)
