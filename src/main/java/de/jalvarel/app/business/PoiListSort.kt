/*
 * Lists the sort orders for point-of-interest lists, and param holds the string sent for each.
 */
package de.jalvarel.app.business

enum class PoiListSort(val param: String) {
    SORT_RECOMMENDATIONS_DESC("recommendations-desc"),
    SORT_TITLE_ASC("title-asc"),
    SORT_DATE_ADDED_DESC("dateadded-desc"),
}
