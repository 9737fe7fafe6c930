package de.jalvarel.app.ui.profile.menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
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
     * Emits the header before the segments, so the header always sits at index 0 and every segment
     * index is shifted by one.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            MoreDisplayHeader(
                profile = headerProfileData,
                onClick = onProfileClicked
            )
        }
        // Keys must be unique across segments, or Compose throws at layout. Stable keys keep each
        // segment's state when the list order changes.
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
