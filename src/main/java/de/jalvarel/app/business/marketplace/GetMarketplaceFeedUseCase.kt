/*
 * Contract for loading one page of marketplace posts, filtered by search text, a free-only flag
 * and category ids.
 */
package de.jalvarel.app.business.marketplace

import de.jalvarel.app.business.model.MarketplaceFeedPostValue

interface GetMarketplaceFeedUseCase {
  suspend fun load(
    query: String?,
    forFreeOnly: Boolean,
    categories: List<Int>,
    offset: Int
  ): Result<List<MarketplaceFeedPostValue>>
}
