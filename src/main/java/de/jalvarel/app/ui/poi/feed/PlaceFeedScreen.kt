/*
 * Immutable snapshot of the place feed's state: the posts plus flags for completion, loading,
 * errors and scroll-to-top.
 */
package de.jalvarel.app.ui.poi.feed

import de.jalvarel.app.business.model.PostValue

data class PlaceFeedScreen(
    val list: List<PostValue> = emptyList(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val isLoadingError: Boolean = false,
    val isIntegrated: Boolean = false,
)
