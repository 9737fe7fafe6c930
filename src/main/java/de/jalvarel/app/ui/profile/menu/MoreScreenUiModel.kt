package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.design.components.list.menu.MenuItemSegment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the More screen: the profile header, the menu segments and the logout confirmation.
 */
data class MoreScreenUiModel(
    val header: HeaderProfileData = HeaderProfileData.None,
    val sections: ImmutableList<MenuItemSegment<Section>> = persistentListOf(),
    val showLogoutConfirmDialog: Boolean = false,
) {

    /**
     * The menu entries; navigationEvent is reported when the entry is clicked, none for entries
     * without one.
     */
    enum class Section(val navigationEvent: NavigationEvent?) {
        YOUR_POSTS(NavigationEvent.YOUR_POSTS),
        YOUR_BOOKMARKS(NavigationEvent.YOUR_BOOKMARKS),
        UKRAINE(null),
        CHRISTMAS(null),
        CLIMATE(null),
        EVENTS(NavigationEvent.EVENTS),
        GROUPS(NavigationEvent.GROUPS),
        FORDERER(NavigationEvent.SUPPORTER),
        NEIGHBOURS(NavigationEvent.YOUR_NEIGHBOURS),
        YOUR_SURROUNDINGS(NavigationEvent.SURROUNDINGS),
        INVITE_NEIGHBOURS(NavigationEvent.INVITE),
        YOUR_SETTINGS(NavigationEvent.SETTINGS),
        HELP(NavigationEvent.HELP),
        ABOUT(NavigationEvent.ABOUT),
        LOGOUT(NavigationEvent.LOG_OUT),
        DEV_MENU(null),
        DESIGN_SHOWCASE(null),
        ORGS(NavigationEvent.ORGANISATIONS),
        LOCAL_BIZ(NavigationEvent.BUSINESSES),
        YOUR_GROUPS(NavigationEvent.GROUPS),
        YOUR_NEIGHBOURHOOD(NavigationEvent.SURROUNDINGS_HEADER),
        RATE_MENU(null),
    }
}
