/*
 * Holds one AggregatedPostsData value as a single item wrapper.
 */
package de.jalvarel.app.ui.post.aggregate.items

import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData

data class PoiAggregatePosts(
    val postData: AggregatedPostsData
)
