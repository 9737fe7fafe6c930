/*
 * Builds one list-item model for marketplace listings from two different post sources. The
 * companion's two factories map either a general PostValue or a marketplace feed value into the
 * same shape, so list code can render both kinds alike. They differ in how much they derive: one
 * computes the sponsored, reserved and author values, while the other copies them as given.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.MarketplaceFeedAuthor
import de.jalvarel.app.business.model.MarketplaceFeedPostValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import java.util.Date

/**
 * Defaults let a caller build an item from an id alone. Neither factory sets isBookmarkEnabled, so
 * it always stays true for items they create.
 */
data class MarketListItemData(
    val id: String,
    val title: String = "",
    val subCategory: ContentSubCategory = ContentSubCategory.CATEGORY_OFFER_SELL,
    val updatedAt: Date = Date(),
    val createdAt: Date = Date(),
    val lastEditAt: Date? = null,
    val imageUrl: String = "",
    val exchangeType: Int = 1,
    val isSponsored: Boolean = false,
    val isBookmarked: Boolean = false,
    val price: Int? = null,
    val isReserved: Boolean = false,
    val isBookmarkEnabled: Boolean = true,
    val author: MarketplaceFeedAuthor? = null,
) {
    companion object {
        /**
         * isSponsored needs both the header flag and a Business author, so a Neighbour post with
         * the flag set gives false. isReserved is true only when outcome equals 2. Any author type
         * other than Org, Neighbour or Business maps to null. imageUrl is the first image's URL,
         * or empty when there are no images or that URL is null.
         */
        fun fromPostValue(postValue: PostValue) =
            MarketListItemData(
                id = postValue.id,
                title = postValue.subject,
                subCategory = postValue.subCategory,
                updatedAt = postValue.updatedAt,
                createdAt = postValue.createdAt,
                lastEditAt = postValue.lastEditAt,
                imageUrl = postValue.images.firstOrNull()?.url.orEmpty(),
                exchangeType = postValue.exchangeType,
                isSponsored = postValue.showSponsoredOnHeader && postValue.author is PostAuthor.Business,
                isBookmarked = postValue.isBookmarked,
                price = postValue.price,
                isReserved = postValue.outcome == 2,
                author = when (val authorType = postValue.author) {
                    is PostAuthor.Org -> MarketplaceFeedAuthor.Organization(authorType.id)
                    is PostAuthor.Neighbour -> MarketplaceFeedAuthor.Neighbour(authorType.id)
                    is PostAuthor.Business -> MarketplaceFeedAuthor.Business(authorType.id)
                    else -> null
                },
            )

        /**
         * The feed value already carries isSponsored, isReserved and author, so they are copied
         * unchanged. lastEditAt is filled from updatedAt, so here it is never null, unlike in
         * fromPostValue.
         */
        fun fromMarketplaceFeedPostValue(marketplacePostValue: MarketplaceFeedPostValue) =
            MarketListItemData(
                id = marketplacePostValue.id,
                title = marketplacePostValue.subject,
                subCategory = marketplacePostValue.subCategory,
                updatedAt = marketplacePostValue.updatedAt,
                createdAt = marketplacePostValue.createdAt,
                lastEditAt = marketplacePostValue.updatedAt,
                imageUrl = marketplacePostValue.images.firstOrNull()?.url.orEmpty(),
                exchangeType = marketplacePostValue.exchangeType,
                isSponsored = marketplacePostValue.isSponsored,
                isBookmarked = marketplacePostValue.isBookmarked,
                price = marketplacePostValue.price,
                isReserved = marketplacePostValue.isReserved,
                author = marketplacePostValue.author,
            )
    }
}
