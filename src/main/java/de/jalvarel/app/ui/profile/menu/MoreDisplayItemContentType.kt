/*
 * Turns a per-segment content-type function into an index-based one by looking the segment up in
 * items. An out-of-range index throws.
 */
package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.design.components.list.menu.MenuItemSegment

class MoreDisplayItemContentType(
    private val contentType: (MenuItemSegment<MoreScreenUiModel.Section>) -> Any?,
    private val items: List<MenuItemSegment<MoreScreenUiModel.Section>>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
