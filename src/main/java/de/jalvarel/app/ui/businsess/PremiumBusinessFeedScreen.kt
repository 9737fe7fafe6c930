/*
 * Immutable screen state for the premium business feed: the loaded posts plus flags for
 * completion, loading of new or next pages, errors and loaded state.
 */
package de.jalvarel.app.ui.businsess

import de.jalvarel.app.business.model.PostValue

data class PremiumBusinessFeedScreen(
    val list: List<PostValue> = emptyList(),
    val isComplete: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val hasError: Boolean = false,
    val isLoaded: Boolean = false // scroll to top indicator
)
