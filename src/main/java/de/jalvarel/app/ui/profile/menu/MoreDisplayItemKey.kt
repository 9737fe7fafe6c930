/*
 * Turns a per-segment key function into an index-based one. The index must be valid for items.
 */
package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.design.components.list.menu.MenuItemSegment

class MoreDisplayItemKey(
    private val key: (MenuItemSegment<MoreScreenUiModel.Section>) -> Any,
    private val items: List<MenuItemSegment<MoreScreenUiModel.Section>>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
