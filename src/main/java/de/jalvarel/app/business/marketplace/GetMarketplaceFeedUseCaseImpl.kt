/*
 * Loads one page of marketplace feed posts from the service and maps each raw message into a
 * MarketplaceFeedPostValue. The request and the mapping both run inside runCatching and
 * mapCatching, so a thrown network, body or mapping error becomes a failed Result. Paging is
 * offset based with a fixed page size of ten.
 */
package de.jalvarel.app.business.marketplace

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.MarketplaceFeedAuthor
import de.jalvarel.app.business.model.MarketplaceFeedPostValue
import de.jalvarel.app.business.pictures.toValue

class GetMarketplaceFeedUseCaseImpl(
  private val service: JalvarelService
) : GetMarketplaceFeedUseCase {

  override suspend fun load(
    query: String?,
    forFreeOnly: Boolean,
    categories: List<Int>,
    offset: Int
  ): Result<List<MarketplaceFeedPostValue>> {
    return runCatching {
      // The free-only flag narrows the exchange-type filter to the free type; otherwise both free
      // and points listings are requested.
      val types = if (forFreeOnly) {
        listOf(EXCHANGE_TYPE_FREE)
      } else {
        listOf(EXCHANGE_TYPE_FREE, EXCHANGE_TYPE_POINTS)
      }
      service.getMarketplaceFeed(
        query = query,
        offset = offset,
        perPage = PAGE_SIZE,
        catIds = categories,
        exchangeType = types
      ).getBodyOrThrow()
    }.mapCatching { feed ->
      feed.hoodMessages.map {
        // Missing fields get defaults: an empty subject and image list, the offer category when
        // there is no main category, and the free exchange type. Price is in whole units by
        // integer division, e.g. 1999 cents becomes 19. The author is the first present id out of
        // user, business and organization, or null if none is present. Bookmarks are always false
        // here.
        MarketplaceFeedPostValue(
          id = it.id,
          subject = it.subject.orEmpty(),
          images = it.images?.mapNotNull { imageResult -> imageResult.toValue() }.orEmpty(),
          price = it.priceInCents?.let { cents -> cents / 100 },
          mainCategory = ContentCategory.mapToCategory(it.mainCategoryId ?: ContentCategory.CATEGORY_OFFER.id),
          subCategory = ContentSubCategory.mapToCategory(
            it.mainCategoryId ?: ContentCategory.CATEGORY_OFFER.id,
            it.subCategoryId
          ),
          exchangeType = it.exchangeType ?: EXCHANGE_TYPE_FREE,
          isReserved = it.outcome == OUTCOME_INTERACTION,
          isBookmarked = false,
          isSponsored = it.businessProfileId != null,
          author = it.userId?.let { authorId -> MarketplaceFeedAuthor.Neighbour(authorId) }
              ?: it.businessProfileId?.let { bizId -> MarketplaceFeedAuthor.Business(bizId) }
              ?: it.organizationProfileId?.let { orgId -> MarketplaceFeedAuthor.Organization(orgId) },
          updatedAt = it.contentUpdatedAt,
          createdAt = it.createdAt
        )
      }
    }
  }

  companion object {
    private const val PAGE_SIZE = 10
    private const val OUTCOME_INTERACTION = 2
    private const val EXCHANGE_TYPE_FREE = 1
    private const val EXCHANGE_TYPE_POINTS = 2
  }
}
