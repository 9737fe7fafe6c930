/*
 * Predicate built for one post id; true for aggregated marketplace posts whose postValue id equals
 * it.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost

private class RemoveAggregatedPostFilter(
    private val postId: String
) : (AggregatedMarketplacePost) -> Boolean {
    override fun invoke(aggregatedPost: AggregatedMarketplacePost): Boolean {
        return aggregatedPost.postValue.id == postId
    }
}
