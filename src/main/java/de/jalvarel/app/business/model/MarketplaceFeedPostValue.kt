/*
 * Immutable data class for one marketplace feed post: subject, categories, dates, images, optional
 * price and author, plus bookmark, sponsored and reserved flags.
 */
package de.jalvarel.app.business.model

import java.util.Date

data class MarketplaceFeedPostValue(
    val id: String,
    val subject: String,
    private val mainCategory: ContentCategory,
    val subCategory: ContentSubCategory,
    val updatedAt: Date,
    val createdAt: Date,
    val exchangeType: Int,
    val images: List<ImageValue>,
    val price: Int?,
    val isBookmarked: Boolean,
    val isSponsored: Boolean,
    val isReserved: Boolean,
    val author: MarketplaceFeedAuthor?
)
