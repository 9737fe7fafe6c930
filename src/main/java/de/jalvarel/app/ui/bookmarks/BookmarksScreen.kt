/*
 * Immutable snapshot of a bookmarks list with its loading, error and scroll flags; the two derived
 * properties split a new load into a shimmer when the list is empty and a spinner otherwise.
 */
package de.jalvarel.app.ui.bookmarks

import de.jalvarel.app.business.bookmarks.PostBookmark

data class BookmarksScreen(
    val list: List<PostBookmark> = listOf(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val footerError: Boolean = false,
    val scrollTop: Boolean = false
) {
    fun isEmpty() = list.isEmpty()

    val shouldShowShimmer: Boolean
        get() = isEmpty() && isLoadingNew

    val shouldShowRefreshLoading: Boolean
        get() = !isEmpty() && isLoadingNew
}
