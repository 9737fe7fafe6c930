/*
 * Turns a post into the flat data for an aggregated home-feed item, choosing per author subtype
 * which name, business name, category, recommendation count, author type and placeholder drawable
 * to fill. The result depends only on the post and the screen density.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostAuthor.Business
import de.jalvarel.app.business.model.PostAuthor.Neighbour
import de.jalvarel.app.business.model.PostAuthor.Org
import de.jalvarel.app.business.model.PostAuthor.PublicFeed
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.common.avatar.getRandomResId
import de.jalvarel.app.ui.common.i18n.DayDateFormat
import de.jalvarel.app.ui.common.i18n.MonthDateFormat
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostItemData
import de.jalvarel.app.ui.pictures.ResizeService

/**
 * Every when below lists all four author subtypes without an else branch, so a new subtype makes
 * this mapping fail to compile until it is handled.
 */
fun PostValue.toAggregatedPostItem(displayMetricsDensity: Float): AggregatedPostItemData {
    val author = author
    // Only the first image is shown, and an empty image list gives a null imageUrl.
    val contentUrl = images.firstOrNull()?.url
    val isPoll = subCategory == ContentSubCategory.CATEGORY_POLL
    // A pair of day and month strings formatted from the same date, or null when the post has no
    // start date.
    val startDate = startDate?.let {
        DayDateFormat.format(it) to MonthDateFormat.format(it)
    }
    // Keeps the price only when it is non-null and greater than zero, so a zero price is shown the
    // same as no price.
    val price = price.takeIf { it?.let { price -> price > 0 } == true }
    // The avatar size is 48 scaled by the display density, for example 48 × 2.75 gives 132, and
    // toInt drops any fraction.
    return AggregatedPostItemData(
        id = id,
        imageUrl = contentUrl,
        title = subject,
        isPoll = isPoll,
        dateAndMonth = startDate,
        price = price,
        avatarImageUrl = ResizeService.buildResizedAvatarUrl(
            (48 * displayMetricsDensity).toInt(),
            author.avatarUrl,
            author.avatarUrlTransformValue
        ),
        avatarPlaceholder = author.placeholder(),
        badges = author.badges(),
        authorType = when (author) {
            is Business -> PostAuthorType.BIZ
            is Neighbour -> PostAuthorType.NEIGHBOUR
            is Org -> PostAuthorType.ORG
            is PublicFeed -> PostAuthorType.PUBLIC_FEED
        },
        authorId = author.id,
        authorName = when (author) {
            is Business -> author.fullName()
            is Org -> author.fullName()
            is Neighbour, is PublicFeed -> null
        },
        businessName = when (author) {
            is Business -> author.repName.takeUnless(CharSequence?::isNullOrEmpty)
            is Neighbour, is Org, is PublicFeed -> null
        },
        category = when (author) {
            is Business -> author.categoryValue
            is Org -> author.categoryValue
            is Neighbour, is PublicFeed -> null
        },
        recommendationCount = when (author) {
            is Business -> author.recommendationCount
            is Org -> author.recommendationCount
            is Neighbour, is PublicFeed -> 0
        }
    )
}

/**
 * Business and Org authors get fixed drawables, while the other two pass through getRandomResId
 * with their id, and an empty PublicFeed id becomes "0".
 */
private fun PostAuthor.placeholder(): Int {
    return when (this) {
        is Neighbour -> getRandomResId(salutationId, id)
        is Business -> R.drawable.ic_local_biz_placeholder
        is Org -> R.drawable.ic_org_placeholder
        is PublicFeed -> getRandomResId(2, id.takeUnless { it.isEmpty() } ?: "0")
    }
}
