/*
 * Closed set of marketplace feed rows: ads, single posts, aggregated business posts and a footer.
 */
package de.jalvarel.app.ui.marketplace

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.post.compose.MarketListItemData

sealed class MarketplaceFeedItem {
  data class Advertisement(val adValue: AdValue) : MarketplaceFeedItem()
  data class Post(val marketListItemData: MarketListItemData) : MarketplaceFeedItem()
  data class AggregatedBusinessPosts(val posts: AggregatedPostsData) : MarketplaceFeedItem()
  /**
   * Each flag is independent, and bind shows each part for its own flag, so several parts can show
   * together.
   */
  data class Footer(
    val isLoading: Boolean,
    val isInitialLoad: Boolean,
    val isError: Boolean,
    val isComplete: Boolean,
  ) : MarketplaceFeedItem()
}
