/*
 * Models the two aggregated post rows of the home feed, business and marketplace, each passing a
 * fixed type number and a null first argument to HomeFeedItem. Both implement filterByAuthorType,
 * which returns the ids of authors whose type matches the given PostAuthorType.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost
import de.jalvarel.app.ui.post.aggregate.items.getPostAuthorByType

sealed class HomeFeedAggregatedPostsData(
    type: Int,
): HomeFeedItem(null, type) {

    data class Business(
        val postData: AggregatedPostsData,
    ) : HomeFeedAggregatedPostsData(1005) {

        /**
         * Keeps the order of postData.items and keeps duplicate author ids; returns an empty list
         * when no item matches.
         */
        override fun filterByAuthorType(postAuthorType: PostAuthorType): List<String> =
            postData.items
                .filter { it.authorType == postAuthorType }
                .map { it.authorId }
    }

    data class Marketplace(
        val posts: List<AggregatedMarketplacePost>
    ) : HomeFeedAggregatedPostsData(1002) {

        /**
         * Maps each author that getPostAuthorByType returns for this type to its id.
         */
        override fun filterByAuthorType(postAuthorType: PostAuthorType): List<String> =
            posts.getPostAuthorByType(postAuthorType).map { it.id }
    }

    abstract fun filterByAuthorType(postAuthorType: PostAuthorType): List<String>
}
