/*
 * Predicate that is true for home feed items whose layoutType is 1001.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

private object ProfilePicCancelFilter : (HomeFeedItem) -> Boolean {
    override fun invoke(adapterItem: HomeFeedItem): Boolean {
        return adapterItem.layoutType == 1001
    }
}
