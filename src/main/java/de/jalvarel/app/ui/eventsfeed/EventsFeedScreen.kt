/*
 * Holds the events feed's view state as an immutable value and derives from its flags which loader
 * to show and whether another page may be requested.
 */
package de.jalvarel.app.ui.eventsfeed

import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.business.model.PostValue

data class EventsFeedScreen(
    val eventsPosts: List<PostItem> = emptyList(),
    val isComplete: Boolean = false,
    private val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val footerError: Boolean = false,
    val scrollTop: Boolean = false
) {
    // Start timestamp of the last event post, used as the paging cursor
    fun getTimestamp(): Long? =
        eventsPosts.filterIsInstance<PostValue>().lastOrNull()?.startTimeTimeStamp

    fun isEmpty(): Boolean = eventsPosts.isEmpty()

    fun shouldShowShimmerLoading() = isLoadingNew && isEmpty()

    fun shouldShowRefreshLoading() = isLoadingNew && !isEmpty()

    /**
     * Paging needs a cursor, so a list without any PostValue never pages; it is also blocked while
     * either load runs or once complete.
     */
    fun shouldLoad() = getTimestamp() != null && !isLoadingNext && !isLoadingNew && !isComplete
}
