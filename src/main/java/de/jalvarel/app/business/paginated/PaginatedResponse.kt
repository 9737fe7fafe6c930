/*
 * Sealed result of one page load: the items and whether the list is complete.
 */
package de.jalvarel.app.business.paginated

sealed class PaginatedResponse<T>(list: List<T>, isComplete: Boolean) {
    val list: List<T> = list
    val isComplete: Boolean = isComplete
}
