/*
 * Holds the filter state; the defaults mean an empty query, free-only off and no categories
 * selected.
 */
package de.jalvarel.app.ui.marketplace

data class MarketPlaceFilters(
  val query: String = "",
  val forFreeOnly: Boolean = false,
  val selectedCategories: List<Int> = emptyList()
)
