/*
 * Defines the kinds of entry a menu list can hold, each typed by the identifier type T. Single
 * entries carry string resource ids plus an optional icon, badge and end icon. Expandable groups
 * nest only Single entries, and Tiles wrap tile items that share the same T.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

/**
 * Declared with out T, so a MenuItemModel<String> can be passed where a MenuItemModel<Any> is
 * expected.
 */
sealed interface MenuItemModel<out T> {

    /**
     * General menu item.
     */
    data class Single<T>(
        val identifier: T,
        @StringRes val title: Int,
        @StringRes val subtitle: Int? = null,
        @StringRes val cta: Int? = null,
        val icon: Int? = null,
        val badge: MenuItemBadgeModel? = null,
        val hasEndIcon: Boolean = false
    ) : MenuItemModel<T>

    /**
     * Menu item holding child items, expanded initially when [isDefaultExpanded] is set.
     */
    data class Expandable<T>(
        @StringRes val title: Int,
        val isDefaultExpanded: Boolean = false,
        val children: ImmutableList<Single<T>>,
    ) : MenuItemModel<T>

    data class Tiles<T>(
        val items: ImmutableList<MenuTileItem<T>>,
    ) : MenuItemModel<T>

    data class Aggregator<T>(
        val items: ImmutableList<MenuAggregatorItem>,
    ) : MenuItemModel<T>

    data class OnboardingItem<T>(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val link: Int,
        val isHidden: Boolean,
    ) : MenuItemModel<T>
}
