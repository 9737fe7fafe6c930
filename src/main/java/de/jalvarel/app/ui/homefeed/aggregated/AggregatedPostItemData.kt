/*
 * Immutable record of what one post in an aggregated row carries: its content, an optional date
 * pair and price, and the author's identity and look. Being a data class, equality and copy cover
 * every property.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.annotation.DrawableRes

import de.jalvarel.app.business.model.Badge
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PostAuthorType

data class AggregatedPostItemData(
        val id: String,
        val imageUrl: String?,
        val title: String,
        val isPoll: Boolean,
        val dateAndMonth: Pair<String, String>?,
        val price: Int?,
        val avatarImageUrl: String?,
        @DrawableRes
        val avatarPlaceholder: Int,
        val badges: List<Badge>,
        val authorType: PostAuthorType,
        val authorId: String,
        val authorName: String?,
        val businessName: String?,
        val category: PlaceCategoryValue?,
        val recommendationCount: Int
)
