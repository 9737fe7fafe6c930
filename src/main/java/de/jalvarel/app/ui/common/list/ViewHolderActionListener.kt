/*
 * Row callbacks for a click on the item and on its action button.
 */
package de.jalvarel.app.ui.common.list

interface ViewHolderActionListener<T> {
    fun onItemClicked(item: T)
    fun onClickActionButton(item: T)
}
