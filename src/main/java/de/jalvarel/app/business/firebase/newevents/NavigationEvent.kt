/*
 * Lists navigation targets reported as clicks. Each name is lowercased and prefixed with nav_ to
 * form the click name, and element_name is set to main_navigation.
 */
package de.jalvarel.app.business.firebase.newevents

enum class NavigationEvent {
    HOME,
    SEARCH,
    MARKETPLACE,
    CREATE_POST,
    NOTIFICATION_BELL,
    HAMBURGER,
    YOUR_POSTS,
    INBOX_SECONDARY,
    YOUR_BOOKMARKS,
    EVENTS,
    GROUPS,
    GROUP_CARD,
    BUSINESSES,
    ORGANISATIONS,
    SUPPORTER,
    INVITE,
    YOUR_NEIGHBOURS,
    SURROUNDINGS_HEADER,
    SURROUNDINGS,
    USER_ACCOUNT,
    SETTINGS,
    PRIVACY,
    HELP,
    ABOUT,
    LOG_OUT,
    BLOCKED_CONTENT,
    EMAIL_NOTIFICATIONS,
}
