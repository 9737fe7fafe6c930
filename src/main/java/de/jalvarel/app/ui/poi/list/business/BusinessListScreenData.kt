/*
 * Immutable display state for the business list: error, empty, loading, completion and filter
 * flags, plus the string resource shown on error.
 */
package de.jalvarel.app.ui.poi.list.business

import de.jalvarel.app.R

data class BusinessListScreenData (
    val isError: Boolean = false,
    val isFooterError: Boolean = false,
    val isEmpty: Boolean = false,
    val isLoadingNew: Boolean = false,
    val isLoadingNext: Boolean = false,
    val isComplete: Boolean = false,
    val errorRes: Int = R.string.error_standard,
    val filtersActive: Boolean = false
)
