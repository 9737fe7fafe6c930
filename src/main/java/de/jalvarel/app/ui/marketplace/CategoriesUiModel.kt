/*
 * Holds the category list state; the defaults describe loading, with no error and no categories.
 */
package de.jalvarel.app.ui.marketplace

data class CategoriesUiModel(
  val isLoading: Boolean = true,
  val isError: Boolean = false,
  val categories: List<CategoryItemUiModel> = emptyList()
)
