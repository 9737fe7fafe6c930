/*
 * Closed set of list row kinds. Each kind answers sameItem, which decides whether two rows are the
 * same entry, and sameContents, which decides whether that entry's shown data changed. Value wraps
 * an Identifiable and matches rows by id.
 */
package de.jalvarel.app.ui.common.adapter

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.base.error.ProcessedError

sealed class ListItem {
    /**
     * Singletons only ever match themselves.
     */
    object Complete : ListItem() {
        override fun sameContents(newItem: ListItem): Boolean = newItem == this
        override fun sameItem(newItem: ListItem): Boolean = newItem == this
    }

    object HorizontalLoading : ListItem() {
        override fun sameContents(newItem: ListItem): Boolean = newItem == this
        override fun sameItem(newItem: ListItem): Boolean = newItem == this
    }

    /**
     * Data class equality means footers that differ in isInitialLoad count as different items, not
     * as a content change.
     */
    data class LoadingFooter(
        val isInitialLoad: Boolean
    ) : ListItem() {
        override fun sameItem(newItem: ListItem): Boolean = newItem == this
        override fun sameContents(newItem: ListItem): Boolean = newItem == this
    }

    data class Value<T : Identifiable>(val diffItem: T) : ListItem(), Identifiable {
        override val id: String
            get() = diffItem.id

        /**
         * A matching id keeps the row in place even when its data changes. For example, id "7"
         * with name A against id "7" with name B gives sameItem true but sameContents false.
         */
        override fun sameItem(newItem: ListItem): Boolean =
            newItem is Value<*> && newItem.diffItem.id == diffItem.id

        /**
         * Content comparison relies on the wrapped item's equals.
         */
        override fun sameContents(newItem: ListItem): Boolean =
            newItem is Value<*> && newItem.diffItem == diffItem
    }

    data class ErrorFooter(
        val processedError: ProcessedError
    ) : ListItem() {
        /**
         * Errors that differ in processedError count as different items, so sameContents only ever
         * sees equal ones.
         */
        override fun sameItem(newItem: ListItem): Boolean = this == newItem

        override fun sameContents(newItem: ListItem): Boolean =
            newItem is ErrorFooter && newItem.processedError == processedError
    }

    abstract fun sameContents(newItem: ListItem): Boolean

    abstract fun sameItem(newItem: ListItem): Boolean
}
