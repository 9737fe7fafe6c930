/*
 * Supplies a lambda that flattens a ListModel into adapter rows: each item becomes a
 * ListItem.Value, followed by any non-null footers.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.common.adapter.ListItem

fun <T : Identifiable> defaultListItemBuilder(): (ListModel<T>) -> List<ListItem> = { model ->
    model.items.mapTo(mutableListOf<ListItem>()) { ListItem.Value(it) }.apply {
        // Footers are appended in fixed order (loading, error, complete), so two items with
        // loading and error set give four rows.
        val loadingFooter = model.loadingFooter
        if (loadingFooter != null) {
            add(loadingFooter)
        }

        val errorFooter = model.errorFooter
        if (errorFooter != null) {
            add(errorFooter)
        }

        val completeFooter = model.completeFooter
        if (completeFooter != null) {
            add(completeFooter)
        }
    }.toList()
}
