/*
 * Holds the marketplace feed state as one immutable snapshot and turns it into the ordered rows
 * the feed shows. getMarketplaceFeedItems wraps each market post as a row. It then lets
 * injectExtras splice business posts and ads in front of chosen posts, and always appends one
 * footer that carries the loading, error and completion flags.
 */
package de.jalvarel.app.ui.marketplace

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.post.compose.MarketListItemData

data class MarketplaceFeedScreen(
    val marketPosts: List<MarketListItemData> = emptyList(),
    val bizPosts: AggregatedPostsData? = null,
    val advertisements: List<AdValue> = emptyList(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val footerError: Boolean = false,
    val scrollTop: Boolean = false,
    val bookmarkLoading: Boolean = false
) {

    fun getMarketplaceFeedItems(): List<MarketplaceFeedItem> {

        val composedFeedItems = ArrayList<MarketplaceFeedItem>()

        val newItems = marketPosts.map { MarketplaceFeedItem.Post(it) }

        composedFeedItems.addAll(newItems)

        injectExtras(composedFeedItems)

        composedFeedItems.add(
            MarketplaceFeedItem.Footer(
                isLoading = isLoadingNext || isLoadingNew,
                isInitialLoad = isLoadingNew,
                isError = footerError,
                isComplete = isComplete
            )
        )

        return composedFeedItems
    }

    private fun injectExtras(items: MutableList<MarketplaceFeedItem>) {
        val posts = items.filterIsInstance<MarketplaceFeedItem.Post>()

        val lastItemIndex = posts.size

        // inject aggregated business posts
        bizPosts?.takeIf { it.items.isNotEmpty() }?.let { aggregatedPosts ->
            if (lastItemIndex > 8) {
                // With 10 posts, the business block goes just before the ninth post (index 8).
                // With 8 or fewer posts it is left out.
                items.add(
                    index = items.indexOf(posts[8]),
                    element = MarketplaceFeedItem.AggregatedBusinessPosts(aggregatedPosts)
                )
            }
        }

        // inject advertisements
        advertisements.forEach { ad ->
            val position = ad.adLocation.relativePosition
            if (position < lastItemIndex) {
                // indexOf is evaluated again for each ad, so earlier insertions are taken into
                // account. With 10 posts and the business block at index 8, an ad at position 8
                // lands at index 9, after the block.
                items.add(
                    index = items.indexOf(posts[position]),
                    element = MarketplaceFeedItem.Advertisement(ad)
                )
            }
        }
    }

    /**
     * Another page may load only when no load is running and the feed is not complete.
     */
    fun shouldLoad(): Boolean = !isLoadingNext && !isLoadingNew && !isComplete

    companion object
}
