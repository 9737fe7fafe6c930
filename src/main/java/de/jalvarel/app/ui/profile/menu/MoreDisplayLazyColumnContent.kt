/*
 * Fills a lazy list with the More screen: moreDisplayItems builds a MoreDisplayLazyColumnContent
 * from its arguments and runs it against the receiving LazyListScope, which adds one profile
 * header item and then one item per menu segment. The content class is itself a function of
 * LazyListScope, so it holds every callback as a field and hands each one down unchanged. The
 * header renders through MoreDisplayHeaderItem, and each segment renders through
 * MoreDisplayItemContent given a one-element list.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import de.jalvarel.app.design.components.list.menu.MenuItemSegment
import kotlinx.collections.immutable.ImmutableList

// Content of the More screen list: the profile header followed by one entry per menu segment.
private class MoreDisplayLazyColumnContent(
    private val sections: ImmutableList<MenuItemSegment<MoreScreenUiModel.Section>>,
    private val headerProfileData: HeaderProfileData,
    private val onProfileClicked: (String) -> Unit,
    private val onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    private val onGroupItemClicked: (String) -> Unit,
    private val onLinkClicked: () -> Unit,
    private val onCloseOnboardingClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Runs inside the caller's scope, so the header is always emitted before the segments and
     * becomes the list's first entry.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            MoreDisplayHeader(
                profile = headerProfileData,
                onClick = onProfileClicked
            )
        }
        // Keys come from each segment's key; a lazy list rejects duplicate keys, so segment keys
        // must be unique within sections.
        items(
            items = sections,
            key = { segment -> segment.key }
        ) { segment ->
            MoreMenuSegment(
                segment = segment,
                onMenuItemClick = onMenuItemClick,
                onGroupItemClicked = onGroupItemClicked,
                onLinkClicked = onLinkClicked,
                onCloseOnboardingClick = onCloseOnboardingClick
            )
        }
    }
}

/**
 * Entry point for callers: the content object is built fresh on every call and is dropped once
 * invoke returns.
 */
internal fun LazyListScope.moreDisplayItems(
    sections: ImmutableList<MenuItemSegment<MoreScreenUiModel.Section>>,
    headerProfileData: HeaderProfileData,
    onProfileClicked: (String) -> Unit,
    onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    onGroupItemClicked: (String) -> Unit,
    onLinkClicked: () -> Unit,
    onCloseOnboardingClick: () -> Unit
) = MoreDisplayLazyColumnContent(
    sections,
    headerProfileData,
    onProfileClicked,
    onMenuItemClick,
    onGroupItemClicked,
    onLinkClicked,
    onCloseOnboardingClick
).invoke(this)

/**
 * Forwards the item scope, so MoreDisplayHeaderItem draws with the same scope the lazy list gave
 * this item.
 */
@Composable
private fun LazyItemScope.MoreDisplayHeader(profile: HeaderProfileData, onClick: (String) -> Unit) =
    MoreDisplayHeaderItem(profile, onClick).invoke(this)

/**
 * One segment drawn as the only entry of its own list, so its key still decides the divider.
 */
@Composable
private fun LazyItemScope.MoreMenuSegment(
    segment: MenuItemSegment<MoreScreenUiModel.Section>,
    onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    onGroupItemClicked: (String) -> Unit,
    onLinkClicked: () -> Unit,
    onCloseOnboardingClick: () -> Unit
) = MoreDisplayItemContent(
    listOf(segment),
    onMenuItemClick,
    onGroupItemClicked,
    onLinkClicked,
    onCloseOnboardingClick
).invoke(this, 0)
