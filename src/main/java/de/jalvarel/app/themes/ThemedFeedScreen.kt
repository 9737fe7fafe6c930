/*
 * Immutable feed state whose flags decide when the next page may load.
 */
package de.jalvarel.app.themes

import de.jalvarel.app.business.model.PostItem
import de.jalvarel.app.business.model.PostValue

data class ThemedFeedScreen(
    val postsWithAds: List<PostItem> = emptyList(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val footerError: Boolean = false
) {

    /**
     * The last PostValue's updatedTimestamp, with other item types skipped; null if the list holds
     * no PostValue.
     */
    val timestamp get() = postsWithAds.filterIsInstance<PostValue>().lastOrNull()?.updatedTimestamp

    /**
     * No load is allowed before any post exists, while either load runs, or once the feed is
     * complete.
     */
    fun shouldLoad() = timestamp != null && !isLoadingNext && !isLoadingNew && !isComplete
}
