/*
 * Key function that returns each segment's own key unchanged.
 */
package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.design.components.list.menu.MenuItemSegment

object MoreDisplaySectionKey : (MenuItemSegment<MoreScreenUiModel.Section>) -> Any {

    override fun invoke(item: MenuItemSegment<MoreScreenUiModel.Section>): Any {
        return item.key
    }
}
