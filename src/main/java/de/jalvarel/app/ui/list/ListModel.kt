/*
 * Immutable snapshot of loaded items plus optional loading, error and completion footers; build
 * passes the whole model to the injected builder to produce the adapter's rows.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.common.adapter.ListItem

data class ListModel<out T : Identifiable>(
    val items: List<T> = emptyList(),

    val horizontalLoading: ListItem.HorizontalLoading? = null,
    val loadingFooter: ListItem.LoadingFooter? = null,

    val errorFooter: ListItem.ErrorFooter? = null,
    val completeFooter: ListItem.Complete? = null,

    private val listItemBuilder: (ListModel<@UnsafeVariance T>) -> List<ListItem>
) {
    fun build() = listItemBuilder.invoke(this)
}
