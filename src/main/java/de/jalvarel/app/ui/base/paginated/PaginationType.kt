/*
 * Parcelable enum choosing search-only, list-only, or combined search-and-list pagination.
 */
package de.jalvarel.app.ui.base.paginated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaginationType : Parcelable {

  SEARCH_ONLY, LIST_ONLY, SEARCH_AND_LIST
}
