/*
 * Wraps one PostValue as the item type for the aggregated adapter.
 */
package de.jalvarel.app.ui.post.aggregate.items

import de.jalvarel.app.business.model.PostValue

data class AggregatedMarketplacePost(
    val postValue: PostValue
)
