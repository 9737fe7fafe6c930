/*
 * View contract for screens that receive items appended to a list.
 */
package de.jalvarel.app.ui.base

interface BaseListView<in T> : BaseView {
	fun addItems(items: List<T>)
}
