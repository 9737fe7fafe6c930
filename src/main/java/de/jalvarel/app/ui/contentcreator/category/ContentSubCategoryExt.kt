/*
 * Lists the sub categories a content creator may pick under a category, and maps each sub category
 * to its label string, its icon and a few derived values. childrenForContentCreator drops six sub
 * categories. nameRes and iconRes have no branch for any of those six, so both throw for them, and
 * callers should pass only values from the filtered list. isPublicByDefault and getHoodMessageType
 * both key off the give and sell pair.
 */
package de.jalvarel.app.ui.contentcreator.category

import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.ContentSubCategory.*

internal val ContentCategory.childrenForContentCreator: List<ContentSubCategory>
    get() = children.filter {
      // Keeps the order of children; the exclusion list is rebuilt for each child tested.
      it !in listOf(
        CATEGORY_SEARCH_INFO,
        CATEGORY_RECOMMEND_OTHER,
        CATEGORY_POLL,
        CATEGORY_RECOMMEND_PLACE,
        CATEGORY_RECOMMEND_EVENT,
        CATEGORY_RECOMMEND_HELP
      )
    }

/**
 * The three OTHER sub categories share one label; any unlisted value throws
 * IllegalArgumentException instead of falling back.
 */
internal fun ContentSubCategory.nameRes() = when (this) {
  CATEGORY_MESSAGE_OTHER,
  CATEGORY_SEARCH_OTHER,
  CATEGORY_OFFER_OTHER -> R.string.others
  CATEGORY_MESSAGE_QUESTION -> R.string.question
  CATEGORY_MESSAGE_CALL -> R.string.publish_call
  CATEGORY_MESSAGE_HINT -> R.string.publish_hint
  CATEGORY_SEARCH_COMMON_INTERESTS -> R.string.common_interests
  CATEGORY_SEARCH_THINGS -> R.string.things
  CATEGORY_SEARCH_HELP -> R.string.support
  CATEGORY_SEARCH_RECOMMENDATIONS -> R.string.recommendations
  CATEGORY_OFFER_HELP -> R.string.help_and_service
  CATEGORY_OFFER_LEND -> R.string.lend_something
  CATEGORY_OFFER_GIVE -> R.string.give_something
  CATEGORY_OFFER_EXCHANGE -> R.string.exchange_something
  CATEGORY_OFFER_SELL -> R.string.sell_something
  CATEGORY_RECOMMEND_GIVE -> R.string.recommend_give
  CATEGORY_RECOMMEND_SEARCH -> R.string.recommend_search
  else -> throw IllegalArgumentException("Unknown sub category $this")
}

internal fun ContentSubCategory.iconRes() = when (this) {
  CATEGORY_MESSAGE_OTHER,
  CATEGORY_SEARCH_OTHER,
  CATEGORY_OFFER_OTHER -> R.drawable.ic_sun_cloud
  CATEGORY_MESSAGE_QUESTION -> R.drawable.ic_question_mark
  CATEGORY_MESSAGE_CALL -> R.drawable.ic_exclamation_mark
  CATEGORY_MESSAGE_HINT -> R.drawable.ic_point_up
  CATEGORY_SEARCH_COMMON_INTERESTS -> R.drawable.ic_football
  CATEGORY_SEARCH_THINGS -> R.drawable.ic_cube
  // Search help and offer help share one icon, as do search recommendations and recommend search,
  // although their labels differ.
  CATEGORY_SEARCH_HELP,
  CATEGORY_OFFER_HELP -> R.drawable.ic_handshake
  CATEGORY_SEARCH_RECOMMENDATIONS,
  CATEGORY_RECOMMEND_SEARCH -> R.drawable.ic_recommendation_search
  CATEGORY_OFFER_LEND -> R.drawable.ic_drill
  CATEGORY_OFFER_GIVE -> R.drawable.ic_gift
  CATEGORY_OFFER_EXCHANGE -> R.drawable.ic_exchange
  CATEGORY_OFFER_SELL -> R.drawable.ic_sell
  CATEGORY_RECOMMEND_GIVE -> R.drawable.ic_recommendation_give
  else -> throw IllegalArgumentException("Unknown sub category $this")
}

internal fun ContentSubCategory.isSellOrGive() =
  listOf(CATEGORY_OFFER_GIVE, CATEGORY_OFFER_SELL).contains(this)

/**
 * Returns 14 for give or sell and 1 for everything else, the same split as isSellOrGive.
 */
internal fun ContentSubCategory.getHoodMessageType() =
  when (this) {
    CATEGORY_OFFER_GIVE, CATEGORY_OFFER_SELL ->
      14
    else ->
      1
  }

internal fun ContentSubCategory.isPublicByDefault() = isSellOrGive()

/**
 * Returns null for any sub category other than search things, offer give and offer sell, so
 * callers must handle a missing value.
 */
internal fun ContentSubCategory.exchangeType() = when (this) {
  CATEGORY_SEARCH_THINGS -> 3
  CATEGORY_OFFER_GIVE -> 1
  CATEGORY_OFFER_SELL -> 2
  else -> null
}
