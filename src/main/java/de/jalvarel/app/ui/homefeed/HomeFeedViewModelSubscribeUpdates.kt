package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.homefeed.aggregated.HomeFeedAggregatedPostsData

/**
 * Only the first business aggregate is touched; other aggregates keep their flag.
 */
internal fun HomeFeedViewModel.applyInViewChange(entersView: Boolean) {
    val feed = feedLiveData.value ?: return
    // Updates the in-view flag of the first business aggregate in the feed
    feed.filterIsInstance<HomeFeedAggregatedPostsData.Business>()?.firstOrNull()
    ?.let { aggregatedItem ->
        aggregatedItem.postData?.let { aggregatedPostsData ->
            // otherwise this call is useless
            if (aggregatedPostsData.isCurrentlyInView == !entersView) {
                val idx = feed.indexOf(aggregatedItem)
                // Publishes a changed copy, so observers get a new list instead of the old one
                // mutated in place.
                feedLiveData.value = feed.toMutableList().apply {
                    this[idx] = aggregatedItem.copy(
                        postData = aggregatedPostsData.copy(isCurrentlyInView = entersView)
                    )
                }
            }
        }
    }
}
