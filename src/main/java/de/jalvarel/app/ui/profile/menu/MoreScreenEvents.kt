/*
 * Defines the one-off events the More screen view model sends for the UI to act on.
 */
package de.jalvarel.app.ui.profile.menu

sealed interface MoreScreenEvents {
    data class GroupItemClick(val key: String) : MoreScreenEvents
    data class MenuItemClick(val section: MoreScreenUiModel.Section) : MoreScreenEvents
    data object OnboardingLinkClick : MoreScreenEvents
}
