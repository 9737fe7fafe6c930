/*
 * Groups menu entries under a string resource key, all sharing one identifier type T.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

data class MenuItemSegment<T>(@StringRes val key: Int, val items: ImmutableList<MenuItemModel<T>>)
