/*
 * Immutable UI state for one own-feed list, holding the posts, the loading and completion flags,
 * the footer error with its string resource, and a scroll-to-top flag.
 */
package de.jalvarel.app.ui.ownfeed

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue

data class OwnFeedScreen(
    val list: List<PostValue> = emptyList(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val footerError: Boolean = false,
    val errorMsg: Int = R.string.error_standard,
    val scrollTop: Boolean = false
) {
    /**
     * Computed from list on each read, so it is true whenever there are no posts, even while
     * loading.
     */
    val isEmpty get() = list.isEmpty()
}
