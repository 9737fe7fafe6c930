/*
 * Function object that joins a feed value and a loading flag into one Pair, in that order.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.model.HomeFeedValue

private object StartDataPairer : (HomeFeedValue, Boolean) -> Pair<HomeFeedValue, Boolean> {
    override fun invoke(data: HomeFeedValue, isLoading: Boolean): Pair<HomeFeedValue, Boolean> {
        return data to isLoading
    }
}
