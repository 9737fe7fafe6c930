/*
 * Maps the integer type of posts, incomplete posts and bookmarks to placeholder drawables and
 * title strings, with a shared fallback for unknown types. It also decides whether a post's dates
 * lie in the past.
 */
package de.jalvarel.app.ui.common

import de.jalvarel.app.R
import de.jalvarel.app.business.bookmarks.PostBookmark
import de.jalvarel.app.business.model.IncompletePostValue
import de.jalvarel.app.business.model.PostValue

import java.util.Calendar
import java.util.Date

fun PostValue.hasFinished() = hasFinished(startDate, stopDate)

private fun hasFinished(startDate: Date?, stopDate: Date?): Boolean {
    // A post with no start date counts as finished.
    if (startDate == null) return true

    // The stop date is preferred. The post is finished only when the comparator reports it
    // strictly before now, so a result of 0 is not finished.
    val comparableDate = stopDate ?: startDate
    val startCalendar = Calendar.getInstance().apply { time = comparableDate }
    val now = Calendar.getInstance()
    return TimeIgnoringComparator.compare(startCalendar, now) < 0
}

fun PostValue.getTypePlaceholderRes() = getTypePlaceholderRes(type)

fun IncompletePostValue.getTypePlaceholderRes() = getTypePlaceholderRes(type)

fun IncompletePostValue.getTypeString() = getTypeString(type)

fun PostBookmark.getTypeString() = getTypeString(postType)

// Post types: 2 = event, 13 = poll, 14 = market
fun getTypePlaceholderRes(type: Int) = when (type) {
    13 -> R.drawable.ic_poll_placeholder
    2 -> R.drawable.ic_event_placeholder
    14 -> R.drawable.ic_market_placeholder
    else -> R.drawable.ic_post_placeholder
}

/**
 * Uses the same type codes as getTypePlaceholderRes. Any other value gets the generic post title.
 */
private fun getTypeString(type: Int) =
    when (type) {
        2 -> R.string.event_details_title
        13 -> R.string.poll
        14 -> R.string.market_post
        else -> R.string.post_details_title
    }
