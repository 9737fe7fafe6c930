/*
 * Helpers for aggregated post data: picking post authors by type, applying a recommendation count
 * to matching entries, and mapping posts into carousel data. Each helper builds new lists or
 * copies and does not change its receiver.
 */
@file:JvmName("PoiAggregatePostsKt")

package de.jalvarel.app.ui.post.aggregate.items

import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.homefeed.toAggregatedPostItem

/**
 * Maps every post to its author, then keeps only the authors of the requested subtype; PUBLIC_FEED
 * always gives an empty list.
 */
fun List<AggregatedMarketplacePost>.getPostAuthorByType(postAuthorType: PostAuthorType): List<PostAuthor> {
    val authorList: List<PostAuthor> = map { it.postValue.author }
    return authorList.filter {
        when (postAuthorType) {
            PostAuthorType.PUBLIC_FEED -> false
            PostAuthorType.BIZ -> it is PostAuthor.Business
            PostAuthorType.ORG -> it is PostAuthor.Org
            PostAuthorType.NEIGHBOUR -> it is PostAuthor.Neighbour
        }
    }
}

/**
 * An entry gets the new count only when the place type matches its author type (BUSINESS with BIZ,
 * ORGANIZATION with ORG) and the embedded place id equals its author id. For example, a BUSINESS
 * update for id 7 changes a BIZ entry with author id 7 but not an ORG entry with author id 7.
 */
fun AggregatedPostsData.recommendationUpdate(recommendation: PostUpdate.Recommendation): AggregatedPostsData {
    return copy(
        items = items.map { poi ->
            when (poi.authorType) {
                PostAuthorType.BIZ -> {
                    if (recommendation.placeType == PlaceType.BUSINESS && recommendation.embeddedPlaceId ==
                        poi.authorId
                    )
                        poi.copy(
                            recommendationCount = recommendation.count
                        )
                    else
                        poi
                }
                PostAuthorType.ORG -> {
                    if (recommendation.placeType == PlaceType.ORGANIZATION && recommendation.embeddedPlaceId ==
                        poi.authorId
                    )
                        poi.copy(
                            recommendationCount = recommendation.count
                        )
                    else
                        poi
                }
                else -> poi
            }
        }
    )
}

/**
 * Business posts as the framed aggregator carousel, with the register card at its end. Items are
 * reported as viewed while they are visible, so the block counts as in view.
 */
fun List<PostValue>.toAggregatedPostsData(displayMetricsDensity: Float): AggregatedPostsData =
    AggregatedPostsData(true, map { it.toAggregatedPostItem(displayMetricsDensity) }, true, true)
