/*
 * Renders one menu segment of a lazy list, picked by index, as a divider followed by a column of
 * that segment's menu entries. The subtype of each entry decides which design component draws it.
 * Section clicks go to onMenuItemClick, and group clicks go to onGroupItemClicked as a String.
 * Onboarding entries are handed to MoreDisplayOnboardingItem together with the link and close
 * callbacks.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.list.menu.MenuAggregator
import de.jalvarel.app.design.components.list.menu.MenuElement
import de.jalvarel.app.design.components.list.menu.MenuItemExpandable
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.design.components.list.menu.MenuItemSegment
import de.jalvarel.app.design.components.list.menu.MenuTiles

class MoreDisplayItemContent(
    private val items: List<MenuItemSegment<MoreScreenUiModel.Section>>,
    private val onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    private val onGroupItemClicked: (String) -> Unit,
    private val onLinkClicked: () -> Unit,
    private val onCloseOnboardingClick: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexes straight into items, so an index outside 0 until items.size throws
        // IndexOutOfBoundsException instead of drawing nothing.
        val item = items[index]

        // Only the segment whose key equals 0 gets a full-width divider. Any other key, such as 3,
        // insets the divider by 16.dp on each side, which makes it 32.dp narrower than the row.
        val itemModifier = Modifier
            .fillMaxWidth()
            .then(
                if (item.key == 0) {
                    Modifier
                } else {
                    Modifier.padding(horizontal = 16.dp)
                }
            )

        // The divider is drawn before the column, so every segment starts with a 1.dp
        // outline-coloured line, including the segment keyed 0.
        Divider(
            modifier = itemModifier,
            color = ColorToken.outlineOutlineVariant1,
            thickness = 1.dp,
        )

        val menuSegmentModifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)

        Column(
            modifier = menuSegmentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Entries are drawn in list order, each by the branch that matches its subtype. An
            // entry that matches none of these branches draws nothing.
            item.items.forEach { itemModel ->
                when (itemModel) {
                    is MenuItemModel.Single -> {
                        MenuElement(
                            itemModel,
                            Modifier.padding(vertical = 4.dp),
                            onMenuItemClick,
                        )
                    }

                    is MenuItemModel.Tiles -> {
                        // Tiles and Aggregator entries pass only their inner item list on, while
                        // Single and Expandable entries pass the whole model.
                        MenuTiles(
                            itemModel.items,
                            onMenuItemClick,
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp),
                        )
                    }

                    is MenuItemModel.Expandable -> {
                        MenuItemExpandable(
                            itemModel,
                            onMenuItemClick,
                            Modifier.padding(vertical = 4.dp),
                            true,
                        )
                    }

                    is MenuItemModel.Aggregator -> {
                        // Groups always use the same placeholder drawable. Their clicks go to
                        // onGroupItemClicked with a String rather than to the section callback.
                        MenuAggregator(
                            itemModel.items,
                            R.drawable.pic_group_placeholder,
                            onGroupItemClicked,
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 12.dp),
                        )
                    }

                    is MenuItemModel.OnboardingItem -> {
                        // Visibility is the negation of isHidden, so when the flag turns true the
                        // card animates out instead of disappearing at once. A new
                        // MoreDisplayOnboardingItem is built for this content and invoked with the
                        // AnimatedVisibilityScope.
                        AnimatedVisibility(
                            visible = itemModel.isHidden.not(),
                            content = {
                                MoreDisplayOnboardingItem(
                                    itemModel,
                                    onLinkClicked,
                                    onCloseOnboardingClick,
                                ).invoke(this)
                            },
                        )
                    }
                }
            }
        }
    }
}
