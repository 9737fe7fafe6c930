/*
 * Maps nullable content categories and subcategories to Android string resource ids for labels and
 * body-text hints. Each extension uses a `when` on its receiver, and any value not listed, null
 * included, falls to the else branch. Both label functions fall back to R.string.publish_message,
 * while the body hint falls back to the generic message hint.
 */
package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.ContentSubCategory

fun ContentCategory?.getCategoryStringRes(): Int {
    return when (this) {
        ContentCategory.CATEGORY_SEARCH -> R.string.search
        ContentCategory.CATEGORY_OFFER -> R.string.offer
        ContentCategory.CATEGORY_RECOMMEND -> R.string.recommendation
        // The event/poll category gets the event label here but has no own branch in
        // getCategoryBodyHint, so it gets the message hint there.
        ContentCategory.CATEGORY_EVENT_POLL -> R.string.event

        else -> R.string.publish_message
    }
}

fun ContentSubCategory?.getCategoryStringRes(): Int {
    return when (this) {
        // The "other" subcategories of four different parent categories share one label, so the
        // label alone does not show which parent they belong to.
        ContentSubCategory.CATEGORY_MESSAGE_OTHER,
        ContentSubCategory.CATEGORY_SEARCH_OTHER,
        ContentSubCategory.CATEGORY_OFFER_OTHER,
        ContentSubCategory.CATEGORY_RECOMMEND_OTHER -> R.string.others

        ContentSubCategory.CATEGORY_MESSAGE_QUESTION -> R.string.question
        ContentSubCategory.CATEGORY_MESSAGE_CALL -> R.string.publish_call
        ContentSubCategory.CATEGORY_MESSAGE_HINT -> R.string.publish_hint
        ContentSubCategory.CATEGORY_SEARCH_COMMON_INTERESTS -> R.string.common_interests
        ContentSubCategory.CATEGORY_SEARCH_THINGS -> R.string.things
        ContentSubCategory.CATEGORY_SEARCH_INFO -> R.string.information
        ContentSubCategory.CATEGORY_SEARCH_RECOMMENDATIONS -> R.string.recommendations
        // The help subcategories of search, offer and recommend also collapse onto a single label.
        ContentSubCategory.CATEGORY_SEARCH_HELP,
        ContentSubCategory.CATEGORY_OFFER_HELP,
        ContentSubCategory.CATEGORY_RECOMMEND_HELP -> R.string.help_and_service
        ContentSubCategory.CATEGORY_OFFER_LEND -> R.string.to_lend
        ContentSubCategory.CATEGORY_OFFER_GIVE -> R.string.for_free
        ContentSubCategory.CATEGORY_OFFER_EXCHANGE -> R.string.to_exchange
        ContentSubCategory.CATEGORY_OFFER_SELL -> R.string.to_sell
        ContentSubCategory.CATEGORY_RECOMMEND_GIVE -> R.string.recommend_give
        ContentSubCategory.CATEGORY_RECOMMEND_SEARCH -> R.string.recommend_search
        ContentSubCategory.CATEGORY_RECOMMEND_PLACE -> R.string.place
        // This reuses R.string.event, the same label that CATEGORY_EVENT_POLL gets at category
        // level.
        ContentSubCategory.CATEGORY_RECOMMEND_EVENT -> R.string.event
        ContentSubCategory.CATEGORY_POLL -> R.string.poll

        else -> R.string.publish_message
    }
}

/**
 * Returns the hint resource for the post body; for example CATEGORY_EVENT_POLL or null both reach
 * the else branch and yield the message hint.
 */
fun ContentCategory?.getCategoryBodyHint(): Int {
    return when (this) {
        ContentCategory.CATEGORY_SEARCH -> R.string.content_creator_body_hint_search
        ContentCategory.CATEGORY_OFFER -> R.string.content_creator_body_hint_offer
        ContentCategory.CATEGORY_RECOMMEND -> R.string.content_creator_body_hint_recommend
        else -> R.string.content_creator_body_hint_message
    }
}
